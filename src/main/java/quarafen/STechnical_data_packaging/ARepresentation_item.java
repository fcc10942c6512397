package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/**
 * An aggregate of representation_item instances.
 */
public class ARepresentation_item extends AEntity
  {}
