/*
 * Publishes the multipart/form-data media type as a constant, created in the static initializer
 * with an empty parameter list.
 */
package unnamed;

import io.ktor.http.ContentType;
import kotlin.collections.EmptyList;

/**
 * Commonly used multipart media types.
 */
public abstract class MultipartMediaTypes {
    /**
     * Multipart form data media type is a MIME type used to represent the contents of an HTML form.
     * In this context, form data consist of a set of name-value pairs. Each pair is translated into
     * a part of the multipart body, with the field name being used as a part header.
     */
    public static final ContentType FORM_DATA;

    static {
        EmptyList noParameters;
        // The assignment inside the argument sets noParameters once, so every MediaType built
        // below reuses the same empty parameter list instance.
        new ContentType("multipart", "*", noParameters = EmptyList.INSTANCE);
        new ContentType("multipart", "mixed", noParameters);
        new ContentType("multipart", "alternative", noParameters);
        new ContentType("multipart", "related", noParameters);
        FORM_DATA = new ContentType("multipart", "form-data", noParameters);
        new ContentType("multipart", "signed", noParameters);
        new ContentType("multipart", "encrypted", noParameters);
        new ContentType("multipart", "byteranges", noParameters);
    }
}
