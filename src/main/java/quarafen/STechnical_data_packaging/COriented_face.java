package quarafen.STechnical_data_packaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for oriented_face; its attributes are kept in the generic storage of CEntity. bounds is
 * derived: conditional_reverse(orientation, face_element.bounds).
 */
public class COriented_face extends CEntity implements ERepresentation_item
  {
    public static final CEntity_definition definition = initEntityDefinition(COriented_face.class,
      STechnical_data_packaging.ss);
    protected static final CExplicit_attribute bounds$ = initExplicitAttribute(definition, 1);
    protected static final CExplicit_attribute face_element$ = initExplicitAttribute(definition, 2);
    protected static final CExplicit_attribute orientation$ = initExplicitAttribute(definition, 3);
    /**
     * face_bound's bound and orientation are attributes 1 and 2. They are used to copy and flip
     * bounds.
     */
    static final CExplicit_attribute bound$ = initExplicitAttribute(CFace_bound.definition, 1);
    static final CExplicit_attribute bound_orientation$ = initExplicitAttribute(CFace_bound.definition, 2);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    /**
     * bounds is recomputed on every call from face_element's bounds. All other attributes come
     * from storage.
     */
    public Object get(EAttribute attribute) throws SdaiException
      {
        if (attribute != bounds$)
          return super.get(attribute);
        return conditionalReverse(super.get(orientation$), valueOf(super.get(face_element$), bounds$));
      }

    /**
     * conditional_reverse of a set of faces or face_bounds: the set itself when p is TRUE, else the set
     * of their reversals (set_of_topology_reversed), new instances in no model.
     */
    static Object conditionalReverse(Object p, Object items) throws SdaiException
      {
        // A TRUE orientation, or a value that is not a collection (such as unset), returns items
        // unchanged. FALSE or unset orientation with a collection builds a reversed list.
        if (Boolean.TRUE.equals(p) || !(items instanceof Collection))
          return items;
        List<Object> reverse = new ArrayList<>();
        for (Object item : (Collection<?>)items)
          {
            // Items that are neither face_bound nor face come back null and are dropped, so the
            // result can be shorter than the input. It is a list, so duplicates are kept.
            CEntity reversed = topologyReversed((CEntity)item);
            if (reversed != null)
              reverse.add(reversed);
          }
        return reverse;
      }

    /**
     * face_bound_reversed: a face_bound of the same bound with the opposite orientation; face_reversed:
     * an oriented_face of the face with orientation FALSE, or of an oriented_face's face_element with
     * the opposite orientation. null for other instances.
     */
    static CEntity topologyReversed(CEntity item) throws SdaiException
      {
        CEntity_definition type = (CEntity_definition)item.getInstanceType();
        // face_bound is checked first. The copy keeps the same bound and flips bound_orientation.
        if (type.isSubtypeOf(CFace_bound.definition))
          {
            CFace_bound bound = new CFace_bound();
            bound.set(bound$, item.get(bound$));
            bound.set(bound_orientation$, not(item.get(bound_orientation$)));
            return bound;
          }
        // Instances not of the entity that declares bounds cannot be reversed.
        if (!type.isSubtypeOf(bounds$.getParent_entity()))
          return null;
        // An oriented_face is unwrapped and its orientation flipped, so reversals never nest. For
        // example, orientation TRUE over face F becomes orientation FALSE over F. A plain face is
        // wrapped with FALSE.
        boolean oriented = type.isSubtypeOf(definition);
        COriented_face face = new COriented_face();
        face.set(face_element$, oriented ? item.get(face_element$) : item);
        face.set(orientation$, oriented ? not(item.get(orientation$)) : Boolean.FALSE);
        return face;
      }

    /** NOT of a BOOLEAN; unset stays unset. */
    private static Object not(Object b)
      {
        return b == null ? null : !(Boolean)b;
      }
  }
