package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;

/**
 * Entity class for face_surface; its attributes are kept in the generic storage of CEntity.
 */
public class CFace_surface extends CEntity implements ERepresentation_item
  {
    /**
     * Built once per class from schema ss. getInstanceType returns it, so instances report
     * face_surface.
     */
    public static final CEntity_definition definition = initEntityDefinition(CFace_surface.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
