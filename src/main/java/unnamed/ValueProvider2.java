/*
 * Supplies a value on demand; runWithScope and SystemServiceFactory both rely on supply(). It is
 * Kotlin's Function0 under the first commit's name: invoke() hands on to supply().
 */
package unnamed;

@SuppressWarnings("rawtypes")
public interface ValueProvider2 extends Visibility, kotlin.jvm.functions.Function0 {
    Object supply();

    @Override
    default Object invoke() {
        return supply();
    }
}
