package quarafen.dictionary;

/**
 * An ARRAY aggregation type. The entities of this schema that the rules read declare no arrays.
 */
public interface EArray_type
  {}
