/*
 * Gives the CipherConfig singleton as the default for ProfileRecord's field descriptors.
 */
package net.valmedex;

/**
 * ProfileRecord's key holder: its field names are those of the records keyed by CipherConfig.
 */
public class FieldMetadata {
    public static CipherConfig defaults() {
        return CipherConfig.getInstance();
    }
}
