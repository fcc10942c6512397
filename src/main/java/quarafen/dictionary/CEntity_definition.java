package quarafen.dictionary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An entity of the schema with its supertypes and its own attributes, as the dictionary resource
 * lists them. A complex entity ("a+b") has the leaf entities as its supertypes and nothing of its own.
 */
public class CEntity_definition implements EEntity_definition
  {
    final String name;
    final boolean complex;
    /**
     * Kept in the order added. For a complex entity, these are the leaves in sorted order.
     */
    final List<CEntity_definition> supertypes = new ArrayList<>();
    final List<CExplicit_attribute> explicit = new ArrayList<>();
    final List<CDerived_attribute> derived = new ArrayList<>();
    final List<CInverse_attribute> inverse = new ArrayList<>();

    public CEntity_definition(String name, boolean complex)
      {
        this.name = name;
        this.complex = complex;
      }

    public String getName()
      {
        return name;
      }

    public void addSupertype(CEntity_definition supertype)
      {
        supertypes.add(supertype);
      }

    public void addExplicit(String attrName, String[] type)
      {
        // position is the size before the add, so it equals the attribute's index in explicit,
        // counting from 0.
        explicit.add(new CExplicit_attribute(attrName, this, type, explicit.size()));
      }

    public void addDerived(String attrName)
      {
        derived.add(new CDerived_attribute(attrName, this));
      }

    public void addInverse(String attrName, String domain, String invertedAttr)
      {
        inverse.add(new CInverse_attribute(attrName, this, domain, invertedAttr));
      }

    public List<CDerived_attribute> getDerived()
      {
        return derived;
      }

    public List<CInverse_attribute> getInverse()
      {
        return inverse;
      }

    /** This entity's own explicit attributes, in order. */
    public List<CExplicit_attribute> getExplicit()
      {
        return explicit;
      }

    /** The explicit attributes, the inherited ones first, each once. */
    public List<CExplicit_attribute> getAllExplicit()
      {
        // Walks the supertypes depth first, in order. The contains test keeps an attribute that is
        // reached through two paths to a shared supertype only once.
        List<CExplicit_attribute> all = new ArrayList<>();
        for (CEntity_definition s : supertypes)
          for (CExplicit_attribute a : s.getAllExplicit())
            if (!all.contains(a))
              all.add(a);
        all.addAll(explicit);
        return all;
      }

    /** The entity types of an instance of this entity: itself and all its supertypes, sorted by name. */
    public List<CEntity_definition> getTypes()
      {
        List<CEntity_definition> types = new ArrayList<>();
        collectTypes(types);
        // Sorting makes the order independent of how the supertypes are linked. ComplexEntityValue
        // lays out values in this order.
        types.sort(Comparator.comparing(CEntity_definition::getName));
        return types;
      }

    private void collectTypes(List<CEntity_definition> types)
      {
        // A complex entity is not itself one of its instance's types; only its leaves are. The
        // contains test stops a shared supertype from being listed twice.
        if (!complex && !types.contains(this))
          types.add(this);
        for (CEntity_definition s : supertypes)
          s.collectTypes(types);
      }

    public boolean isSubtypeOf(EEntity_definition other)
      {
        // The other == this test covers a complex entity, which getTypes never lists.
        return other == this || getTypes().contains(other);
      }

    /**
     * Searches own explicit, then own inverse, then the supertypes in order, and the first match
     * wins. Derived attributes are never found here.
     */
    public EAttribute getAttribute(String attrName)
      {
        for (CExplicit_attribute a : explicit)
          if (a.name.equals(attrName))
            return a;
        for (CInverse_attribute a : inverse)
          if (a.name.equals(attrName))
            return a;
        for (CEntity_definition s : supertypes)
          {
            EAttribute a = s.getAttribute(attrName);
            if (a != null)
              return a;
          }
        return null;
      }
  }
