package quarafen.dictionary;

/**
 * An entity of the schema, or a complex entity made of several leaf entities.
 */
public interface EEntity_definition
  {
    /**
     * For a complex entity, the sorted leaf names joined by "+".
     */
    String getName();

    /** The attribute of this entity or of one of its supertypes that has the given name, or null. */
    EAttribute getAttribute(String name);
  }
