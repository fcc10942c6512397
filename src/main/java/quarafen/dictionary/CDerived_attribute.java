package quarafen.dictionary;

/**
 * A derived attribute; its value is computed by the entity class.
 */
public class CDerived_attribute implements EAttribute
  {
    final String name;
    final CEntity_definition parent;

    /**
     * Created only by CEntity_definition.addDerived, which passes the declaring entity as parent.
     */
    CDerived_attribute(String name, CEntity_definition parent)
      {
        this.name = name;
        this.parent = parent;
      }

    public String getName()
      {
        return name;
      }

    public EEntity_definition getParent_entity()
      {
        return parent;
      }
  }
