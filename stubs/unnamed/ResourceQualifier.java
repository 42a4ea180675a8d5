/* Stand-in for Compose resources' Qualifier: one condition (a language, ...) a resource file is chosen by. */
package unnamed;

public interface ResourceQualifier {
}
