/*
 * Names the planar_extent entity type and gives out handles to its size_in_x and size_in_y
 * attributes, whose values stay in the generic storage of CEntity. CPlanar_box builds on it.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for planar_extent; its attributes are kept in the generic storage of CEntity.
 */
public class CPlanar_extent extends CEntity implements EPlanar_extent
  {
    public static final CEntity_definition definition = initEntityDefinition(CPlanar_extent.class,
      STechnical_data_packaging.ss);
    /**
     * Handles taken at positions 1 and 2 of this definition, made once when the class is
     * initialised.
     */
    protected static final CExplicit_attribute size_in_x$ = initExplicitAttribute(definition, 1);
    protected static final CExplicit_attribute size_in_y$ = initExplicitAttribute(definition, 2);

    /**
     * Both accessors ignore their type argument and return the static handle for any input, null
     * included.
     */
    public static EAttribute attributeSize_in_x(EPlanar_extent type) throws SdaiException
      {
        return size_in_x$;
      }

    public static EAttribute attributeSize_in_y(EPlanar_extent type) throws SdaiException
      {
        return size_in_y$;
      }

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
