package quarafen.dictionary;

/**
 * An attribute of an entity: explicit, derived or inverse.
 */
public interface EAttribute
  {
    String getName();

    /**
     * The entity that declares the attribute, which is not necessarily the one it is read through.
     */
    EEntity_definition getParent_entity();
  }
