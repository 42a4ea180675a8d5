/* Why a subscription could not be found by its id. */
package unnamed;

public enum LookupError implements MessageKind {
    SubscriptionNotLoadedId("订阅尚未加载完成：%s"),
    SubscriptionMissingId("订阅不存在：%s");

    private final String message;

    LookupError(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
