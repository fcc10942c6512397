package quarafen.dictionary;

/**
 * A stored attribute. Its type is kept as the words of the dictionary line, so "set representation_item"
 * is a set whose members are representation_items.
 */
public class CExplicit_attribute implements EAttribute
  {
    final String name;
    final CEntity_definition parent;
    final String[] type;
    /** Position of the attribute among the explicit attributes of its own entity. */
    public final int position;

    CExplicit_attribute(String name, CEntity_definition parent, String[] type, int position)
      {
        this.name = name;
        this.parent = parent;
        this.type = type;
        this.position = position;
      }

    public String getName()
      {
        return name;
      }

    public EEntity_definition getParent_entity()
      {
        return parent;
      }

    /** The type of the members when the attribute is an aggregate, else null. */
    public String getElementType()
      {
        // The last word is the member type: "set representation_item" gives representation_item,
        // and nested aggregates give the innermost type. A one-word type gives null.
        return type.length > 1 ? type[type.length - 1] : null;
      }
  }
