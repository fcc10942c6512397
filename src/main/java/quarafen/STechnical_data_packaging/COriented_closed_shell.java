/*
 * Serves cfs_faces of an oriented_closed_shell as a computed value instead of a stored one. A get
 * for that attribute reads orientation and closed_shell_element from generic storage and takes the
 * element's cfs_faces. It then passes them to COriented_face.conditionalReverse; every other
 * attribute goes to the inherited get.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.SdaiException;

/**
 * Entity class for oriented_closed_shell; its attributes are kept in the generic storage of CEntity.
 * cfs_faces is derived: conditional_reverse(orientation, closed_shell_element.cfs_faces).
 */
public class COriented_closed_shell extends CConnected_face_set
  {
    public static final CEntity_definition definition = initEntityDefinition(COriented_closed_shell.class,
      STechnical_data_packaging.ss);
    protected static final CExplicit_attribute cfs_faces$ = initExplicitAttribute(definition, 1);
    protected static final CExplicit_attribute closed_shell_element$ = initExplicitAttribute(definition, 2);
    protected static final CExplicit_attribute orientation$ = initExplicitAttribute(definition, 3);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    public Object get(EAttribute attribute) throws SdaiException
      {
        // The test compares object identity with this class's handle, and anything else is read
        // from storage unchanged.
        if (attribute != cfs_faces$)
          return super.get(attribute);
        // With orientation TRUE, or when the element's value is not a Collection, it comes back as
        // is. Otherwise the result is a new list of reversed faces that belong to no model, and
        // items that are neither faces nor face_bounds are dropped. For example, orientation FALSE
        // and two plain faces give two oriented_faces with orientation FALSE.
        return COriented_face.conditionalReverse(super.get(orientation$),
          valueOf(super.get(closed_shell_element$), cfs_faces$));
      }
  }
