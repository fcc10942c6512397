package quarafen.lang;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import quarafen.STechnical_data_packaging.STechnical_data_packaging;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;

/**
 * A value of an EXPRESS expression: a number, a LOGICAL (1 FALSE, 2 TRUE, 3 UNKNOWN), a string, an
 * entity instance or an aggregate of values, or unset (EXPRESS's ?, actual java type 11). Each
 * operation puts its result into the value it is called on and returns that value.
 */
public class Value
  {
    /**
     * Internal kind codes. Only UNSET (11) is public, as the actual java type of ?.
     */
    static final int INTEGER = 1, REAL = 2, LOGICAL = 3, STRING = 4, ENTITY = 5, AGGREGATE = 6;
    /** The actual java type of an unset value. */
    public static final int UNSET = 11;
    static final int FALSE = 1, UNKNOWN = 3;
    /** The LOGICAL code of TRUE. */
    public static final int TRUE = 2;

    /**
     * Only reported by getDeclaredType; no operation checks values against it.
     */
    private Object declared;
    private int kind = UNSET;
    private Object value;
    /** For an entity value, the entity that a group reference (\entity) narrowed it to. */
    private CEntity_definition group;

    /** A value declared of type: an ExpressTypes, an entity definition, or the declared type of a value. */
    public static Value alloc(Object type)
      {
        Value v = new Value();
        // alloc(Value) takes that value's declared type, not its contents.
        v.declared = type instanceof Value ? ((Value)type).declared : type;
        return v;
      }

    public static Value alloc()
      {
        return new Value();
      }

    private Value put(int newKind, Object newValue)
      {
        // A null value always makes this unset, whatever newKind is. Every put also drops the
        // group reference.
        kind = newValue == null ? UNSET : newKind;
        value = newValue;
        group = null;
        return this;
      }

    /** Sets this to the LOGICAL of that code: 1 FALSE, 2 TRUE, 3 UNKNOWN. */
    public Value logical(int code)
      {
        return put(LOGICAL, code);
      }

    /**
     * Sets this to a Java value: a Value is copied; numbers, Booleans, strings, entity instances and
     * collections of them are converted; null unsets.
     */
    public Value set(SdaiContext context, Object v)
      {
        if (v instanceof Value)
          {
            Value from = (Value)v;
            // An aggregate gets a new member list, but the member Values are shared. The group is
            // kept here, unlike in every other put.
            put(from.kind, from.kind == AGGREGATE ? new ArrayList<>(from.members()) : from.value);
            group = from.group;
            return this;
          }
        if (v instanceof Collection)
          {
            List<Value> members = new ArrayList<>();
            for (Object member : (Collection<?>)v)
              members.add(new Value().set(context, member));
            return put(AGGREGATE, members);
          }
        if (v instanceof Boolean)
          return logical((Boolean)v ? TRUE : FALSE);
        // Integer and Long become INTEGER held as a long. Any other Number, for example a Double
        // or a Short, becomes REAL.
        if (v instanceof Integer || v instanceof Long)
          return put(INTEGER, ((Number)v).longValue());
        if (v instanceof Number)
          return put(REAL, ((Number)v).doubleValue());
        if (v instanceof String)
          return put(STRING, v);
        // Anything else is kept as ENTITY.
        return put(ENTITY, v);
      }

    /** Sets this to the string s, with schema in place of a leading "*". */
    public Value set(SdaiContext context, String s, String schema)
      {
        // For example, "*.POINT" with schema TECHNICAL_DATA_PACKAGING gives
        // "TECHNICAL_DATA_PACKAGING.POINT".
        return put(STRING, s.startsWith("*") ? schema + s.substring(1) : s);
      }

    public Value unset()
      {
        return put(UNSET, null);
      }

    /** Makes this an empty aggregate. */
    public Value create()
      {
        return put(AGGREGATE, new ArrayList<Value>());
      }

    public int getActualJavaType()
      {
        return kind;
      }

    public Object getDeclaredType()
      {
        return declared;
      }

    public int getLogical()
      {
        // Any non-LOGICAL value, unset included, reads as UNKNOWN.
        return kind == LOGICAL ? (Integer)value : UNKNOWN;
      }

    public String getString()
      {
        return kind == STRING ? (String)value : null;
      }

    public double getDouble()
      {
        // NaN for anything that is not a number.
        return kind == INTEGER || kind == REAL ? ((Number)value).doubleValue() : Double.NaN;
      }

    @SuppressWarnings("unchecked")
    private List<Value> members()
      {
        // A non-aggregate yields a fresh empty list, so adding to it stores nothing.
        return kind == AGGREGATE ? (List<Value>)value : new ArrayList<>();
      }

    public int getMemberCount()
      {
        return members().size();
      }

    /** The member at index, counting from 1; unset when there is none (EXPRESS's ?). */
    public Value getByIndex(int index)
      {
        // An index out of range, including 0 or a negative one, gives a new unset Value rather
        // than an exception.
        return index >= 1 && index <= getMemberCount() ? members().get(index - 1) : alloc().unset();
      }

    public void addMember(SdaiContext context, Value member)
      {
        // Adding to a non-aggregate first discards its value. The member is copied, so later
        // changes to it are not seen here.
        if (kind != AGGREGATE)
          create();
        members().add(new Value().set(context, member));
      }

    private CEntity instance()
      {
        return (CEntity)value;
      }

    /** EXPRESS's \entity: this instance, narrowed to the entity of the class; unset if it is not one. */
    public <T> Value groupReference(SdaiContext context, Class<T> entityClass)
      {
        // v copies this value, group included. It becomes unset when this is not an instance of
        // the class's entity or a subtype of it.
        Value v = alloc(this).set(context, this);
        CEntity_definition def = STechnical_data_packaging.ss.getEntityDefinition(entityClass);
        if (kind != ENTITY || !instance().definition().isSubtypeOf(def))
          return v.unset();
        v.group = def;
        return v;
      }

    /** The attribute of that name of this instance (within the group reference, if any). */
    public Value getAttribute(String name, SdaiContext context) throws SdaiException
      {
        if (kind != ENTITY)
          return alloc().unset();
        // Within a group reference, only attributes of that entity and its supertypes are found.
        EAttribute attribute = (group != null ? group : instance().definition()).getAttribute(name);
        return attribute == null ? alloc().unset() : getAttribute(attribute, context);
      }

    /** An explicit or inverse attribute of this instance; unset where the instance has no such attribute. */
    public Value getAttribute(EAttribute attribute, SdaiContext context) throws SdaiException
      {
        Value v = alloc(attribute);
        CEntity_definition owner = (CEntity_definition)attribute.getParent_entity();
        // Unset for a non-instance, for an instance of an unrelated entity, and for an attribute
        // outside the group.
        if (kind != ENTITY || !instance().definition().isSubtypeOf(owner) || group != null && !group.isSubtypeOf(owner))
          return v.unset();
        if (attribute instanceof CExplicit_attribute)
          return v.set(context, instance().get(attribute));
        // A derived attribute ends here as unset.
        if (!(attribute instanceof CInverse_attribute))
          return v.unset();
        CInverse_attribute inverse = (CInverse_attribute)attribute;
        // Users are searched only in the instance's own model.
        CEntity_definition domain = STechnical_data_packaging.ss.getEntityDefinition(inverse.getDomain());
        return v.set(context, users(domain, domain.getAttribute(inverse.getInverted_attr())));
      }

    private List<Object> users(CEntity_definition def, EAttribute attribute) throws SdaiException
      {
        List<Object> users = new ArrayList<>();
        // An instance with no model (deleted) has no users. An inverse over a non-explicit
        // attribute gives an empty aggregate.
        if (instance().owningModel != null && attribute instanceof CExplicit_attribute)
          instance().users(instance().owningModel, def, (CExplicit_attribute)attribute, users);
        return users;
      }

    /** USEDIN(instance, role): the users of instance, in its model, through the role "SCHEMA.ENTITY.ATTRIBUTE". */
    public Value usedIn(Value instance, Value role) throws SdaiException
      {
        if (instance.kind != ENTITY || role.kind != STRING)
          return unset();
        // For example, "TECHNICAL_DATA_PACKAGING.POINT_REPLICA.PARENT_PT" gives entity
        // point_replica and attribute parent_pt. The schema part is not compared.
        String[] parts = role.getString().toLowerCase().split("\\.");
        CEntity_definition def = STechnical_data_packaging.ss.getEntityDefinition(parts[parts.length - 2]);
        // An unknown entity gives an empty aggregate, not unset.
        return set(null, def == null ? List.of() : instance.users(def, def.getAttribute(parts[parts.length - 1])));
      }

    /** ROLESOF(instance): "SCHEMA.ENTITY.ATTRIBUTE" for each attribute through which an instance of its model refers to it. */
    public Value rolesOf(Value instance) throws SdaiException
      {
        if (instance.kind != ENTITY || instance.instance().owningModel == null)
          return unset();
        List<Object> roles = new ArrayList<>();
        for (CEntity user : instance.instance().owningModel.instances)
          for (CExplicit_attribute attribute : user.definition().getAllExplicit())
            {
              // The role is named after the declaring entity, so an inherited attribute is
              // reported under its supertype.
              String role = STechnical_data_packaging.ss.getName() + "." + attribute.getParent_entity().getName().toUpperCase()
                + "." + attribute.getName().toUpperCase();
              if (!roles.contains(role) && CEntity.refersTo(user.get(attribute), instance.instance()))
                roles.add(role);
            }
        return set(null, roles);
      }

    /** TYPEOF: the set of the instance's entity types and of the SELECT types that hold them; empty for ?. */
    public Value typeOfV(SdaiContext context)
      {
        // An unset or non-entity value gives an empty set, not unset.
        return alloc(ExpressTypes.SET_STRING_TYPE).set(context,
          kind == ENTITY ? STechnical_data_packaging.ss.typeNames(instance().definition()) : List.of());
      }

    public Value sizeOf(Value aggregate)
      {
        // Unset for anything that is not an aggregate.
        return aggregate.kind == AGGREGATE ? put(INTEGER, (long)aggregate.getMemberCount()) : unset();
      }

    /** EXPRESS's =: TRUE, FALSE, or UNKNOWN when either side is unset. */
    public Value equal(SdaiContext context, Value a, Value b)
      {
        return logical(compare(a, b) == null ? UNKNOWN : compare(a, b) == 0 ? TRUE : FALSE);
      }

    public Value greater(SdaiContext context, Value a, Value b)
      {
        return logical(compare(a, b) == null ? UNKNOWN : compare(a, b) > 0 ? TRUE : FALSE);
      }

    public Value gequal(SdaiContext context, Value a, Value b)
      {
        return logical(compare(a, b) == null ? UNKNOWN : compare(a, b) >= 0 ? TRUE : FALSE);
      }

    public Value lequal(SdaiContext context, Value a, Value b)
      {
        return logical(compare(a, b) == null ? UNKNOWN : compare(a, b) <= 0 ? TRUE : FALSE);
      }

    /** 0 when equal, the sign of a - b for ordered values, 1 for unequal others, null when either is unset. */
    private static Integer compare(Value a, Value b)
      {
        if (a.kind == UNSET || b.kind == UNSET)
          return null;
        // Numbers compare by value across INTEGER and REAL, so 2 equals 2.0.
        if (a.value instanceof Number && b.value instanceof Number)
          return Double.compare(((Number)a.value).doubleValue(), ((Number)b.value).doubleValue());
        if (a.kind == STRING && b.kind == STRING)
          return ((String)a.value).compareTo((String)b.value);
        if (a.kind == AGGREGATE && b.kind == AGGREGATE)
          {
            // Aggregates are only equal (0) or unequal (1), never ordered. Members are compared in
            // order, so [a,b] and [b,a] are unequal, and an unset member makes the aggregates
            // unequal.
            if (a.getMemberCount() != b.getMemberCount())
              return 1;
            for (int i = 1; i <= a.getMemberCount(); i++)
              if (!Integer.valueOf(0).equals(compare(a.getByIndex(i), b.getByIndex(i))))
                return 1;
            return 0;
          }
        // Instances are equal only by identity; other values use equals. Values of different kinds
        // give 1.
        return a.value == b.value || a.kind != ENTITY && a.value.equals(b.value) ? 0 : 1;
      }

    /** EXPRESS's IN: UNKNOWN when the element or the aggregate is unset. */
    public Value IN(SdaiContext context, Value element, Value aggregate)
      {
        if (element.kind == UNSET || aggregate.kind != AGGREGATE)
          return logical(UNKNOWN);
        // Members are found with compare, so 2 IN [2.0] is TRUE.
        return logical(contains(aggregate.members(), element) ? TRUE : FALSE);
      }

    private static boolean contains(List<Value> members, Value element)
      {
        for (Value member : members)
          if (Integer.valueOf(0).equals(compare(element, member)))
            return true;
        return false;
      }

    /** EXPRESS's LIKE with the wildcards * (any characters), ? (one), # (a digit) and @ (a letter). */
    public Value like(SdaiContext context, Value a, Value pattern)
      {
        if (a.kind != STRING || pattern.kind != STRING)
          return logical(UNKNOWN);
        StringBuilder regex = new StringBuilder();
        // Every other character is quoted so it matches itself, and the whole string must match.
        // For example, "A#*" matches "A1x" but not "AB".
        for (char c : pattern.getString().toCharArray())
          regex.append(c == '*' ? ".*" : c == '?' ? "." : c == '#' ? "\\d" : c == '@' ? "\\p{Alpha}" : Pattern.quote("" + c));
        return logical(a.getString().matches(regex.toString()) ? TRUE : FALSE);
      }

    public Value NOT(Value a)
      {
        // A non-LOGICAL value counts as UNKNOWN.
        return logical(a.getLogical() == UNKNOWN ? UNKNOWN : a.getLogical() == TRUE ? FALSE : TRUE);
      }

    public Value AND(SdaiContext context, Value a, Value b)
      {
        int x = a.getLogical(), y = b.getLogical();
        // FALSE outweighs UNKNOWN, so FALSE AND ? is FALSE.
        return logical(x == FALSE || y == FALSE ? FALSE : x == UNKNOWN || y == UNKNOWN ? UNKNOWN : TRUE);
      }

    public Value OR(SdaiContext context, Value a, Value b)
      {
        int x = a.getLogical(), y = b.getLogical();
        // TRUE outweighs UNKNOWN, so TRUE OR ? is TRUE.
        return logical(x == TRUE || y == TRUE ? TRUE : x == UNKNOWN || y == UNKNOWN ? UNKNOWN : FALSE);
      }

    /** + : sum of numbers, concatenation of strings, union of aggregates (or aggregate and member). */
    public Value addOrUnionOrConcatenate(SdaiContext context, Value a, Value b)
      {
        if (a.kind == UNSET || b.kind == UNSET)
          return unset();
        if (a.kind == STRING && b.kind == STRING)
          return put(STRING, a.value + (String)b.value);
        // Two INTEGERs stay INTEGER. The sum follows Java long addition, so past Long.MAX_VALUE it
        // wraps.
        if (a.kind == INTEGER && b.kind == INTEGER)
          return put(INTEGER, (Long)a.value + (Long)b.value);
        if (a.value instanceof Number && b.value instanceof Number)
          return put(REAL, a.getDouble() + b.getDouble());
        // Otherwise this is a union: aggregate sides contribute their members and other sides
        // count as one member. Duplicates are kept, so [1,2] + [2] gives [1,2,2].
        List<Value> union = new ArrayList<>();
        for (Value side : new Value[] {a, b})
          if (side.kind == AGGREGATE)
            union.addAll(side.members());
          else
            union.add(side);
        return put(AGGREGATE, union);
      }

    /** * : product of numbers, intersection of aggregates. */
    public Value mulOrIntersect(SdaiContext context, Value a, Value b)
      {
        if (a.kind == UNSET || b.kind == UNSET)
          return unset();
        if (a.value instanceof Number && b.value instanceof Number)
          return a.kind == INTEGER && b.kind == INTEGER ? put(INTEGER, (Long)a.value * (Long)b.value)
            : put(REAL, a.getDouble() * b.getDouble());
        List<Value> common = new ArrayList<>();
        // Keeps a's order and each common member once, so [1,1,2] * [1] gives [1]. A non-aggregate
        // side has no members, so the result is empty.
        for (Value member : a.members())
          if (contains(b.members(), member) && !contains(common, member))
            common.add(member);
        return put(AGGREGATE, common);
      }

    /** / : the real quotient; unset when either side is unset or the divisor is 0. */
    public Value divide(SdaiContext context, Value a, Value b)
      {
        // The result is always REAL, even for two integers: 7 / 2 gives 3.5.
        return a.kind == UNSET || b.kind == UNSET || b.getDouble() == 0 ? unset() : put(REAL, a.getDouble() / b.getDouble());
      }
  }
