package quarafen.STechnical_data_packaging;

import quarafen.lang.CEntity;

/**
 * Entity class for representation_item, and for the instances of its subtypes that have no class of
 * their own; their attributes are kept in the generic storage of CEntity, their entity is the one
 * they were created as.
 */
public class CRepresentation_item extends CEntity implements ERepresentation_item
  {}
