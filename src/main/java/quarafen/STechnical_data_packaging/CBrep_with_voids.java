package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;

/**
 * Entity class for brep_with_voids; its attributes are kept in the generic storage of CEntity.
 */
public class CBrep_with_voids extends CManifold_solid_brep
  {
    /**
     * Overrides the parent's definition, so instances report brep_with_voids rather than
     * manifold_solid_brep.
     */
    public static final CEntity_definition definition = initEntityDefinition(CBrep_with_voids.class,
      STechnical_data_packaging.ss);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
