package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;

/**
 * Entity class for surface_replica; its attributes are kept in the generic storage of CEntity.
 */
public class CSurface_replica extends CEntity implements ERepresentation_item
  {
    /**
     * Shared by all instances; getInstanceType never builds a new definition.
     */
    public static final CEntity_definition definition = initEntityDefinition(CSurface_replica.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
