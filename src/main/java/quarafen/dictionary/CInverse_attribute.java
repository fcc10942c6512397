package quarafen.dictionary;

/**
 * An inverse attribute: the instances of domain that refer to the owner through inverted_attr.
 */
public class CInverse_attribute implements EAttribute
  {
    final String name;
    final CEntity_definition parent;
    /**
     * Both are plain names from the dictionary line. They are looked up only when the inverse is
     * read.
     */
    final String domain;
    final String invertedAttr;

    CInverse_attribute(String name, CEntity_definition parent, String domain, String invertedAttr)
      {
        this.name = name;
        this.parent = parent;
        this.domain = domain;
        this.invertedAttr = invertedAttr;
      }

    public String getName()
      {
        return name;
      }

    public EEntity_definition getParent_entity()
      {
        return parent;
      }

    /** The entity whose instances refer to the owner. */
    public String getDomain()
      {
        return domain;
      }

    /** The attribute of the domain entity that refers to the owner. */
    public String getInverted_attr()
      {
        return invertedAttr;
      }
  }
