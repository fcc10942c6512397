package quarafen.lang;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import quarafen.STechnical_data_packaging.STechnical_data_packaging;
import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * An entity instance in a model. An entity class of the schema keeps its attributes in fields and
 * moves them through setAll and getAll; an instance of an entity that has no class (a generic
 * instance) keeps its ComplexEntityValue itself.
 */
public class CEntity extends InverseEntity
  {
    SdaiModel owningModel;
    /**
     * Set by SdaiModel.createEntityInstance for every instance, whether or not it has a class;
     * getInstanceType returns it.
     */
    CEntity_definition genericDefinition;
    /**
     * Null until the first setAll. Until then getAll leaves every slot null.
     */
    private ComplexEntityValue values;

    public EEntity_definition getInstanceType()
      {
        return genericDefinition;
      }

    CEntity_definition definition()
      {
        return (CEntity_definition)getInstanceType();
      }

    protected static CEntity_definition initEntityDefinition(Class<?> entityClass, STechnical_data_packaging schema)
      {
        return schema.getEntityDefinition(entityClass);
      }

    /** The n-th explicit attribute of def, counting the inherited ones first. */
    protected static CExplicit_attribute initExplicitAttribute(CEntity_definition def, int n)
      {
        // n counts over all explicit attributes, inherited ones first. The attribute's position
        // field, however, counts only within its declaring entity.
        return def.getAllExplicit().get(n);
      }

    /** The n-th derived attribute that def itself declares. */
    protected static CDerived_attribute initDerivedAttribute(CEntity_definition def, int n)
      {
        return def.getDerived().get(n);
      }

    /** The n-th inverse attribute that def itself declares. */
    protected static CInverse_attribute initInverseAttribute(CEntity_definition def, int n)
      {
        return def.getInverse().get(n);
      }

    protected boolean test_string(String value)
      {
        return value != null;
      }

    /**
     * An unset string is an error here, while test_string reports it as false.
     */
    protected String get_string(String value) throws SdaiException
      {
        if (value == null)
          throw new SdaiException(SdaiException.VA_NSET);
        return value;
      }

    protected String set_string(String value)
      {
        return value;
      }

    protected String unset_string()
      {
        return null;
      }

    protected <T> T unset_instance(T value)
      {
        return null;
      }

    /** The value of an explicit attribute of this instance, or null when it is unset. */
    public Object get(EAttribute attribute) throws SdaiException
      {
        // Reads a full copy of the values and picks the declaring entity's slot. A non-explicit
        // attribute fails this cast with ClassCastException.
        CExplicit_attribute explicit = (CExplicit_attribute)attribute;
        ComplexEntityValue cev = new ComplexEntityValue(definition());
        getAll(cev);
        return cev.of(explicit).values[explicit.position];
      }

    /** The value of the attribute of instance, or null when instance is no instance of the attribute's entity. */
    protected static Object valueOf(Object instance, EAttribute attribute) throws SdaiException
      {
        // Also null for null and for anything that is not a CEntity.
        return instance instanceof CEntity && ((CEntity)instance).definition().isSubtypeOf(attribute.getParent_entity())
          ? ((CEntity)instance).get(attribute) : null;
      }

    /**
     * Sets an explicit attribute; an aggregate is given as any collection of its members, which is copied,
     * nested aggregates too.
     */
    public void set(EAttribute attribute, Object value) throws SdaiException
      {
        CExplicit_attribute explicit = (CExplicit_attribute)attribute;
        // Read-modify-write: the other attributes are copied out and written back with the new
        // value, so setAll always receives a complete value.
        ComplexEntityValue cev = new ComplexEntityValue(definition());
        getAll(cev);
        // The copy detaches the stored aggregate from the caller's collection, so later changes to
        // either one do not reach the other.
        cev.of(explicit).values[explicit.position] = copy(value);
        setAll(cev);
      }

    /** value, with each collection in it, nested ones too, copied to a list of its own. */
    static Object copy(Object value)
      {
        // Non-collections, entity instances included, are shared rather than copied.
        if (!(value instanceof Collection))
          return value;
        List<Object> copy = new ArrayList<>();
        for (Object member : (Collection<?>)value)
          copy.add(copy(member));
        return copy;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        // Keeps cev itself. set builds a new one for each call.
        values = cev;
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        // Slots are matched by index, so both values must be built from the same definition.
        if (values != null)
          for (int i = 0; i < cev.entityValues.length; i++)
            System.arraycopy(values.entityValues[i].values, 0, cev.entityValues[i].values, 0,
              cev.entityValues[i].values.length);
      }

    /** Replaces references to from by to (drops them when to is null). */
    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException
      {
        if (values != null)
          for (EntityValue ev : values.entityValues)
            for (int i = 0; i < ev.values.length; i++)
              ev.values[i] = changeReference(ev.values[i], from, to);
      }

    /**
     * value with a reference to from replaced by to: the value itself, or the members of an aggregate
     * and of its nested aggregates, changed in place; the other members stay as they are.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T changeReference(T value, InverseEntity from, InverseEntity to)
      {
        // A direct reference is replaced, with null when to is null. The caller must store the
        // returned value.
        if (value == from)
          return (T)to;
        // Only Lists are walked; set stores every aggregate as a list via copy.
        if (value instanceof List)
          for (ListIterator<Object> it = ((List<Object>)value).listIterator(); it.hasNext();)
            {
              Object member = it.next();
              // Inside an aggregate the reference is removed rather than set to null, so the
              // aggregate shrinks.
              if (member == from && to == null)
                it.remove();
              else if (member == from)
                it.set(to);
              else
                changeReference(member, from, to);
            }
        return value;
      }

    /**
     * Adds to result the instances of def (or its subtypes) in the models of domain (this instance's
     * model when domain is null) whose attribute refers to this instance; returns how many it added.
     */
    public int makeUsedin(EEntity_definition def, EAttribute attribute, ASdaiModel domain, AEntity result)
      throws SdaiException
      {
        // result may already hold members. Only the new ones are counted, and duplicates are not
        // filtered.
        int before = result.size();
        // A null domain means only this instance's own model is searched.
        for (Object model : domain == null ? List.of(owningModel) : domain)
          users((SdaiModel)model, (CEntity_definition)def, (CExplicit_attribute)attribute, result);
        return result.size() - before;
      }

    void users(SdaiModel model, CEntity_definition def, CExplicit_attribute attribute, Collection<Object> result)
      throws SdaiException
      {
        // The user must be of def and must have the attribute's entity among its types; otherwise
        // get would find no slot.
        for (CEntity user : model.instances)
          if (user.definition().isSubtypeOf(def) && user.definition().isSubtypeOf(attribute.getParent_entity())
            && refersTo(user.get(attribute), this))
            result.add(user);
      }

    /**
     * Looks through nested aggregates and compares by identity.
     */
    static boolean refersTo(Object value, CEntity target)
      {
        if (value instanceof Collection)
          for (Object member : (Collection<?>)value)
            if (refersTo(member, target))
              return true;
        return value == target;
      }

    /** An empty aggregate for an inverse attribute; makeUsedin fills it. */
    protected AEntity get_inverse_aggregate(CInverse_attribute attribute)
      {
        // Only the aggregate's class depends on the domain. It is returned empty.
        return (AEntity)newAggregate(attribute.getDomain());
      }

    /** The schema's A class for aggregates of that entity where there is one, else AEntity. */
    static CAggregate newAggregate(String elementType)
      {
        // The name is A plus the type with its first letter upper-cased; for example,
        // representation_item gives ARepresentation_item in the schema package. Any reflection
        // failure, including a missing class, gives AEntity.
        try
          {
            return (CAggregate)Class.forName(STechnical_data_packaging.class.getPackageName() + ".A"
              + Character.toUpperCase(elementType.charAt(0)) + elementType.substring(1)).getDeclaredConstructor()
              .newInstance();
          }
        catch (ReflectiveOperationException e)
          {
            return new AEntity();
          }
      }

    public SdaiModel findEntityInstanceSdaiModel()
      {
        return owningModel;
      }

    /**
     * Deletes this instance from its model; every instance of the repository that referred to it
     * drops the reference.
     */
    public void deleteApplicationInstance() throws SdaiException
      {
        SdaiModel model = owningModel;
        // Removing the instance first means its own values are not scanned in the loop. References
        // are dropped in every model of this repository; models of other repositories keep theirs.
        model.instances.remove(this);
        owningModel = null;
        for (Object other : model.repository.models)
          for (CEntity user : ((SdaiModel)other).instances)
            user.changeReferences(this, null);
      }
  }
