/*
 * Publishes the multipart/form-data media type as a constant, created in the static initializer
 * with an empty parameter list.
 */
package unnamed;

/**
 * Commonly used multipart media types.
 */
public abstract class MultipartMediaTypes {
    /**
     * Multipart form data media type is a MIME type used to represent the contents of an HTML form.
     * In this context, form data consist of a set of name-value pairs. Each pair is translated into
     * a part of the multipart body, with the field name being used as a part header.
     */
    public static final MediaType FORM_DATA;

    static {
        EmptyParameterList noParameters;
        // The assignment inside the argument sets noParameters once, so every MediaType built
        // below reuses the same empty parameter list instance.
        new MediaType("multipart", "*", noParameters = EmptyParameterList.INSTANCE);
        new MediaType("multipart", "mixed", noParameters);
        new MediaType("multipart", "alternative", noParameters);
        new MediaType("multipart", "related", noParameters);
        FORM_DATA = new MediaType("multipart", "form-data", noParameters);
        new MediaType("multipart", "signed", noParameters);
        new MediaType("multipart", "encrypted", noParameters);
        new MediaType("multipart", "byteranges", noParameters);
    }
}
