/*
 * Holds the slots of one entity's own explicit attributes inside a ComplexEntityValue; entity
 * classes read and write them by position.
 */
package quarafen.lang;

import java.util.Collection;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;

/**
 * The values of the explicit attributes that one entity declares, in order.
 */
public class EntityValue
  {
    final CEntity_definition definition;
    final Object[] values;

    EntityValue(CEntity_definition definition)
      {
        this.definition = definition;
        // One slot per attribute the entity itself declares, so slot indexes match
        // CExplicit_attribute.position; inherited attributes live in their supertype's
        // EntityValue.
        this.values = new Object[definition.getExplicit().size()];
      }

    public String getString(int position)
      {
        return (String)values[position];
      }

    public void setString(int position, String value)
      {
        values[position] = value;
      }

    @SuppressWarnings("unchecked")
    public <T> T getInstance(int position, CEntity owner, EAttribute attribute)
      {
        return (T)values[position];
      }

    public void setInstance(int position, Object value)
      {
        values[position] = value;
      }

    /** The aggregate at position, as the schema's aggregate class for the attribute's members. */
    public CAggregate getInstanceAggregate(int position, EAttribute attribute, CEntity owner)
      {
        // An unset slot gives null, not an empty aggregate.
        if (values[position] == null)
          return null;
        CAggregate aggregate = CEntity.newAggregate(((CExplicit_attribute)attribute).getElementType());
        // A slot already of the schema's aggregate class is returned itself, so changes to it
        // reach the slot; otherwise a new aggregate receives the members and the slot keeps its
        // list.
        if (aggregate.getClass().isInstance(values[position]))
          return (CAggregate)values[position];
        aggregate.addAll((Collection<?>)values[position]);
        return aggregate;
      }

    public void setInstanceAggregate(int position, CAggregate value)
      {
        values[position] = value;
      }
  }
