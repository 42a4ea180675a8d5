/*
 * Finds the suffix part of a host name by matching its labels against rule lists held in a po
 * database, which is loaded once and shared through INSTANCE. findPublicSuffix first makes sure
 * the list is loaded: one thread loads it while the others wait on the database latch. It then
 * runs up to three lookups through d43.j: exact rules, rules with leading labels turned into the
 * wildcard, and, only after a wildcard hit, exception rules. The winning rule decides how many
 * leading labels of the raw input are dropped before the rest is joined and returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class PublicSuffixLookup {
    // Label bytes of the wildcard rule "*"
    public static final ByteString WILDCARD_RULE;
    /**
     * Default rule used when nothing matches, so an unmatched name is handled as if it had a
     * one-label rule.
     */
    public static final List WILDCARD_LABELS;
    /**
     * Shared instance with its own database, so every caller going through it shares a single load
     * of the list.
     */
    public static final PublicSuffixLookup INSTANCE;
    public final po publicSuffixDatabase;

    static {
        byte[] wildcard = {42};
        WILDCARD_RULE = new ByteString(Arrays.copyOf(wildcard, 1));
        WILDCARD_LABELS = CollectionsKt.listOf("*");
        INSTANCE = new PublicSuffixLookup(new po());
    }

    public PublicSuffixLookup(po database) {
        this.publicSuffixDatabase = database;
    }

    /**
     * Splits on every dot and drops only one trailing empty label, so "example.com." gives
     * [example, com]. An empty input gives [""], and dropping that leaves an empty list.
     */
    public static List splitDomain(String domain) {
        List labels = StringsKt.split(domain, new char[]{'.'}, false, 0);
        return Intrinsics.areEqual(CollectionsKt.last(labels), "") ? CollectionsKt.dropLast(labels, 1) : labels;
    }

    public final String findPublicSuffix(String rawDomain) {
        // Matching uses the Unicode form of the name, while the returned text is cut from
        // rawDomain at the end.
        String unicodeDomain = IDN.toUnicode(rawDomain);
        List domainLabels = splitDomain(unicodeDomain);
        po database = this.publicSuffixDatabase;

        // The first caller loads the list; every other caller waits until it is done
        AtomicBoolean started = (AtomicBoolean) database.n;
        // The plain get skips the compare-and-set once loading has started, and only the thread
        // that flips the flag from false to true calls G.
        if (!started.get() && started.compareAndSet(false, true)) {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        database.G();
                        break;
                    } catch (InterruptedIOException e) {
                        // An interrupt during loading is cleared and the load is retried; the
                        // finally block restores the interrupt flag afterwards so the caller still
                        // sees it.
                        Thread.interrupted();
                        interrupted = true;
                    } catch (IOException e) {
                        // Any other I/O failure ends the attempt, and the exception is kept in r
                        // to become the cause of the error thrown below.
                        database.r = e;
                        break;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            // Other callers block here; if interrupted they stop waiting, restore the flag and go
            // on to the null check below.
            try {
                ((CountDownLatch) database.o).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        // A null rule list at this point means loading did not produce data, whether this thread
        // loaded it or waited for another.
        if ((ByteString) database.p == null) {
            IllegalStateException exception = new IllegalStateException("Unable to load " + (String) database.s + " resource.");
            exception.initCause((IOException) database.r);
            throw exception;
        }

        int size = domainLabels.size();
        ByteString[] domainBytes = new ByteString[size];
        for (int index = 0; index < size; index++) {
            domainBytes[index] = ByteString.encodeUtf8((String) domainLabels.get(index));
        }

        // Exact match against the rule list
        String firstLabelIndex = null;
        // Tries the lookup from label 0 rightwards and keeps the first non-null result.
        for (int labelIndex = 0; labelIndex < size; labelIndex++) {
            firstLabelIndex = d43.j((ByteString) database.p, domainBytes, labelIndex);
            if (firstLabelIndex != null) {
                break;
            }
        }

        // Match with one label replaced by the wildcard
        String wildcardLabelIndex = null;
        if (size > 1) {
            // Works on a copy so that domainBytes stays intact for the exception pass. Each pass
            // turns one more label into "*" without restoring the earlier ones, and the last label
            // is never replaced: for a.b.c the array is [*, b, c] for index 0 and [*, *, c] for
            // index 1.
            ByteString[] wildcardDomainBytes = domainBytes.clone();
            for (int index = 0; index < wildcardDomainBytes.length - 1; index++) {
                wildcardDomainBytes[index] = WILDCARD_RULE;
                wildcardLabelIndex = d43.j((ByteString) database.p, wildcardDomainBytes, index);
                if (wildcardLabelIndex != null) {
                    break;
                }
            }
        }

        // Exception rules only apply when a wildcard rule matched
        String exceptionLabelIndex = null;
        if (wildcardLabelIndex != null) {
            // Exception rules are looked up in the separate list q, again starting from the left
            // and stopping before the last label.
            for (int index = 0; index < size - 1; index++) {
                exceptionLabelIndex = d43.j((ByteString) database.q, domainBytes, index);
                if (exceptionLabelIndex != null) {
                    break;
                }
            }
        }

        List rule;
        // An exception hit wins outright and gets a leading '!', which the steps below use to tell
        // it apart.
        if (exceptionLabelIndex != null) {
            rule = StringsKt.split("!".concat(exceptionLabelIndex), new char[]{'.'}, false, 0);
        } else if (firstLabelIndex == null && wildcardLabelIndex == null) {
            rule = WILDCARD_LABELS;
        } else {
            List firstRule = firstLabelIndex != null ? StringsKt.split(firstLabelIndex, new char[]{'.'}, false, 0) : EmptyList.INSTANCE;
            List secondRule = wildcardLabelIndex != null ? StringsKt.split(wildcardLabelIndex, new char[]{'.'}, false, 0) : EmptyList.INSTANCE;
            // Otherwise the rule with more labels wins, and on a tie the wildcard result is kept.
            rule = firstRule.size() > secondRule.size() ? firstRule : secondRule;
        }

        // A non-exception rule with as many labels as the domain yields null; for example "com"
        // against rule [com], or any single unmatched label against the default [*].
        if (domainLabels.size() == rule.size() && ((String) rule.get(0)).charAt(0) != '!') {
            return null;
        }

        int offset;
        if (((String) rule.get(0)).charAt(0) == '!') {
            // An exception rule keeps one label fewer: a domain of 4 labels against [!x, y, z]
            // gives an offset of 4 - 3 = 1.
            offset = domainLabels.size() - rule.size();
        } else {
            offset = domainLabels.size() - (rule.size() + 1);
        }

        List list = splitDomain(rawDomain);
        // Drops offset elements from the lo sequence over the raw labels and joins the rest with
        // dots. A limit of -1 means the output is never truncated.
        return SequencesKt.joinToString(SequencesKt.drop(new lo(list, (byte) 1), offset), ".", "", "", -1, "...", null);
    }
}
