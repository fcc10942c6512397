package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.STechnical_data_packaging.CRepresentation_item;
import quarafen.STechnical_data_packaging.STechnical_data_packaging;
import quarafen.dictionary.CEntity_definition;

/**
 * A model: the instances of one schema.
 */
public class SdaiModel
  {
    final String name;
    final SdaiRepository repository;
    final STechnical_data_packaging schema;
    /**
     * Kept in creation order; deleteApplicationInstance removes from here.
     */
    final List<CEntity> instances = new ArrayList<>();

    SdaiModel(String name, SdaiRepository repository, STechnical_data_packaging schema)
      {
        this.name = name;
        this.repository = repository;
        this.schema = schema;
      }

    public SdaiRepository getRepository()
      {
        return repository;
      }

    /**
     * Creates an instance of the entity of that name, or of the complex entity made of those leaf
     * entities. It is of the entity's class where the schema package has one, else a generic instance
     * (of CRepresentation_item for a representation_item).
     */
    public CEntity createEntityInstance(String... entityNames) throws SdaiException
      {
        // Leaf names may come in any order, because getEntityDefinition sorts them.
        CEntity_definition def = schema.getEntityDefinition(String.join("+", entityNames));
        if (def == null)
          throw new SdaiException(SdaiException.ED_NDEF);
        // For example, annotation_text+geometric_representation_item gives
        // CAnnotation_text__geometric_representation_item, which is the form
        // getEntityDefinition(Class) reads back.
        String className = STechnical_data_packaging.class.getPackageName() + ".C"
          + Character.toUpperCase(def.getName().charAt(0)) + def.getName().substring(1).replace("+", "__");
        CEntity instance;
        try
          {
            instance = (CEntity)Class.forName(className).getDeclaredConstructor().newInstance();
          }
        catch (ClassNotFoundException e)
          {
            // Only a missing class falls back to a generic instance. Other reflection failures
            // become IllegalStateException.
            instance = def.isSubtypeOf(schema.getEntityDefinition("representation_item")) ? new CRepresentation_item()
              : new CEntity();
          }
        catch (ReflectiveOperationException e)
          {
            throw new IllegalStateException(e);
          }
        // Set after construction, so a constructor cannot see its definition or its model.
        instance.genericDefinition = def;
        instance.owningModel = this;
        instances.add(instance);
        return instance;
      }
  }
