/*
 * Stand-in for okhttp's public suffix list read from its resource (the served okhttp's
 * publicsuffixes.gz): the rules (p) and the exception rules (q), each one sorted byte string of
 * lines, read once by G(); n tells whether a read has begun, o opens when it is done and r holds
 * its failure.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;
import okio.BufferedSource;
import okio.ByteString;
import okio.GzipSource;
import okio.Okio;

public final class po {
    public final AtomicBoolean n = new AtomicBoolean(false);
    public final CountDownLatch o = new CountDownLatch(1);
    public ByteString p;
    public ByteString q;
    public IOException r;
    public final String s = PublicSuffixDatabase.PUBLIC_SUFFIX_RESOURCE;

    public void G() throws IOException {
        try {
            InputStream resource = PublicSuffixDatabase.class.getResourceAsStream(s);
            if (resource == null) {
                return;
            }
            try (BufferedSource source = Okio.buffer(new GzipSource(Okio.source(resource)))) {
                ByteString rules = source.readByteString(source.readInt());
                ByteString exceptions = source.readByteString(source.readInt());
                synchronized (this) {
                    p = rules;
                    q = exceptions;
                }
            }
        } finally {
            o.countDown();
        }
    }
}
