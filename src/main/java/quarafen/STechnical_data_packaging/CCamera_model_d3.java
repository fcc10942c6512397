/*
 * Names the camera_model_d3 entity type and gives out a handle to its perspective_of_volume
 * attribute; no values are held in fields.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for camera_model_d3; its attributes are kept in the generic storage of CEntity.
 */
public class CCamera_model_d3 extends CEntity implements ECamera_model_d3
  {
    public static final CEntity_definition definition = initEntityDefinition(CCamera_model_d3.class,
      STechnical_data_packaging.ss);
    /**
     * Handle taken at position 2 of this definition; it is a shared static made once at class
     * initialisation.
     */
    protected static final CExplicit_attribute perspective_of_volume$ = initExplicitAttribute(definition, 2);

    /**
     * The type argument is ignored, so any argument, null included, gets the same handle.
     */
    public static EAttribute attributePerspective_of_volume(ECamera_model_d3 type) throws SdaiException
      {
        return perspective_of_volume$;
      }

    public EEntity_definition getInstanceType()
      {
        return definition;
      }
  }
