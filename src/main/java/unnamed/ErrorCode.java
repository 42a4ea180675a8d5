/*
 * Fixed set of error kinds, each carrying a message resource entry. All but NetworkUnavailable
 * take their entry from ErrorEntries.
 */
package unnamed;

public enum ErrorCode {
    /**
     * Each constant reads a lazy value while the enum class initializes, so every message entry is
     * resolved at that point.
     */
    DeleteData((ResourceEntry) ErrorEntries.deleteData.getValue()),
    DeleteFile((ResourceEntry) ErrorEntries.deleteFile.getValue()),
    DuplicateUrl((ResourceEntry) ErrorEntries.duplicateUrl.getValue()),
    Download((ResourceEntry) ErrorEntries.download.getValue()),
    Parse((ResourceEntry) ErrorEntries.parse.getValue()),
    AlreadyExists((ResourceEntry) ErrorEntries.alreadyExists.getValue()),
    InvalidId((ResourceEntry) ErrorEntries.invalidId.getValue()),
    Save((ResourceEntry) ErrorEntries.save.getValue()),
    NetworkUnavailable((ResourceEntry) NetworkErrorEntries.networkUnavailable.getValue());

    public final ResourceEntry message;

    ErrorCode(ResourceEntry resourceEntry) {
        this.message = resourceEntry;
    }
}
