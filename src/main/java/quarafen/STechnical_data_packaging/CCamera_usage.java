package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;

/**
 * Entity class for camera_usage; its attributes are kept in the generic storage of CEntity.
 */
public class CCamera_usage extends CRepresentation_map
  {
    /**
     * Overrides the parent's definition, so instances report camera_usage rather than
     * representation_map.
     */
    public static final CEntity_definition definition = initEntityDefinition(CCamera_usage.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
