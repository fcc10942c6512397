/*
 * Names the planar_box entity type and adds a handle for its placement attribute; the size_in_x
 * and size_in_y handles come from CPlanar_extent.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.SdaiException;

/**
 * Entity class for planar_box; its attributes are kept in the generic storage of CEntity.
 */
public class CPlanar_box extends CPlanar_extent implements EPlanar_box
  {
    public static final CEntity_definition definition = initEntityDefinition(CPlanar_box.class,
      STechnical_data_packaging.ss);
    /**
     * Position 3 follows the two sizes at positions 1 and 2 of the parent definition.
     */
    protected static final CExplicit_attribute placement$ = initExplicitAttribute(definition, 3);

    /**
     * The type argument is ignored; every call, even with null, returns the same handle.
     */
    public static EAttribute attributePlacement(EPlanar_box type) throws SdaiException
      {
        return placement$;
      }

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
