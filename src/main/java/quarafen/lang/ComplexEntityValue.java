package quarafen.lang;

import java.util.List;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;

/**
 * The values of one instance: one EntityValue for each of its entity types, sorted by entity name,
 * each holding that entity's own explicit attributes in order.
 */
public class ComplexEntityValue
  {
    public final EntityValue[] entityValues;

    ComplexEntityValue(CEntity_definition def)
      {
        // Uses the same sorted order as getTypes, so two values built from one definition line up
        // index by index, as CEntity.getAll needs.
        List<CEntity_definition> types = def.getTypes();
        entityValues = new EntityValue[types.size()];
        for (int i = 0; i < entityValues.length; i++)
          entityValues[i] = new EntityValue(types.get(i));
      }

    /** The EntityValue of the entity that declares the attribute. */
    EntityValue of(CExplicit_attribute attribute)
      {
        // Matched by identity with the declaring entity. Returns null when def does not include
        // that entity.
        for (EntityValue ev : entityValues)
          if (ev.definition == attribute.getParent_entity())
            return ev;
        return null;
      }
  }
