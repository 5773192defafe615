/*
 * Contract that resolves labels and names to strings and accepts a type id.
 */
package activate;

public interface LabelResolver {
    void setDtcTypeId(String locale);

    String resolveLabel(String label);

    String resolveName(String name);
}
