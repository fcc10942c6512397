/*
 * Serves edge_start and edge_end of an oriented_edge as computed values: each comes from
 * edge_element, swapped unless orientation is TRUE. Every other attribute, including edge_element
 * and orientation, is read through the inherited get.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for oriented_edge; its attributes are kept in the generic storage of CEntity. edge_start
 * and edge_end are derived: boolean_choose(orientation, edge_element.edge_start, edge_element.edge_end)
 * and the other way round.
 */
public class COriented_edge extends CEntity implements ERepresentation_item
  {
    public static final CEntity_definition definition = initEntityDefinition(COriented_edge.class,
      STechnical_data_packaging.ss);
    protected static final CExplicit_attribute edge_start$ = initExplicitAttribute(definition, 1);
    protected static final CExplicit_attribute edge_end$ = initExplicitAttribute(definition, 2);
    protected static final CExplicit_attribute edge_element$ = initExplicitAttribute(definition, 3);
    protected static final CExplicit_attribute orientation$ = initExplicitAttribute(definition, 4);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    public Object get(EAttribute attribute) throws SdaiException
      {
        // Only the two derived attributes, matched by handle identity, are computed here.
        if (attribute != edge_start$ && attribute != edge_end$)
          return super.get(attribute);
        // Examples: with orientation TRUE, asking for edge_start gives TRUE==TRUE, so same is true
        // and the element's edge_start is returned. With orientation FALSE it gives false==true,
        // so same is false and the element's edge_end is returned. An unset orientation is not
        // TRUE, so it swaps like FALSE.
        boolean same = Boolean.TRUE.equals(super.get(orientation$)) == (attribute == edge_start$);
        return valueOf(super.get(edge_element$), same ? edge_start$ : edge_end$);
      }
  }
