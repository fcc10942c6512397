/*
 * Declares the representation_map entity and takes its two explicit attribute descriptors from the
 * entity definition, at indices 0 and 1. Static accessors hand these descriptors to code that
 * reads the values from CEntity's generic storage.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for representation_map; mapping_origin and mapped_representation are kept in the
 * generic storage of CEntity.
 */
public class CRepresentation_map extends CEntity implements ERepresentation_map
  {
    public static final CEntity_definition definition = initEntityDefinition(CRepresentation_map.class,
      STechnical_data_packaging.ss);
    protected static final CExplicit_attribute mapping_origin$ = initExplicitAttribute(definition, 0);
    protected static final CExplicit_attribute mapped_representation$ = initExplicitAttribute(definition, 1);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    /**
     * The argument only selects this overload and is never read, so callers may pass null.
     */
    public static EAttribute attributeMapping_origin(ERepresentation_map type) throws SdaiException
      {
        return mapping_origin$;
      }

    public static EAttribute attributeMapped_representation(ERepresentation_map type) throws SdaiException
      {
        return mapped_representation$;
      }
  }
