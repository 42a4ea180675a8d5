/*
 * What a query trace records: fast queries narrowed the candidates, or no candidate was found.
 */
package unnamed;

public enum TraceReason {
    FastQueryScope,
    NoCandidates
}
