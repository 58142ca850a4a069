package net.valmedex;

/**
 * The same record role as Serializable, under the name AdGroupSet and AdEventRecord use.
 */
public interface SerializableStruct extends Serializable {
}
