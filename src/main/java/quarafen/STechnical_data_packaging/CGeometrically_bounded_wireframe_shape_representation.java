/*
 * Represents one entity type at run time. It reports its entity definition and moves three stored
 * attribute slots to and from a ComplexEntityValue. It answers usedin queries and computes the id
 * and description values through function objects instead of reading stored fields. Seven rule
 * methods, Wr1 to Wr7, each read the items attribute through CRepresentation.attributeItems,
 * filter its members by EXPRESS type name and by nested attributes, and return the int from
 * Value.getLogical. The rules share four static Class caches that are filled on first use by
 * Class.forName. Beyond those caches the methods keep no shared state and need no call order.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Instances are checked by calling the rGeometrically_bounded_wireframe_shape_representationWr
 * methods one by one. Each builds its own Value objects, so results do not depend on which rules
 * ran before. All but Wr2 pass only when a filtered aggregate ends up empty.
 */
public class CGeometrically_bounded_wireframe_shape_representation extends CShape_representation implements EGeometrically_bounded_wireframe_shape_representation {
	/**
	 * Built once when the class loads, from this class and the schema handle
	 * STechnical_data_packaging.ss. getInstanceType, both usedin helpers and every
	 * Value.alloc(definition) in the rules share this single object.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CGeometrically_bounded_wireframe_shape_representation.class, STechnical_data_packaging.ss);

	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds nothing of its own: moving references from oldEntity to newEntity is left entirely to
	 * the superclass implementation.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
		super.changeReferences(oldEntity, newEntity);
	}

	/**
	 * Casts item to CEntity, so a runtime object of another class raises ClassCastException before
	 * any query. It then asks makeUsedin for the instances of this definition that reference item
	 * through the a1$ handle, limited to domain and gathered into result. The int returned is
	 * whatever makeUsedin yields.
	 */
	public static int usedinItems(ERepresentation representation, ERepresentation_item item, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)item).makeUsedin(definition, a1$, domain, result);
	}

	/**
	 * Same scheme as usedinItems, but the reference is followed through the a2$ handle and starts
	 * from contextOfItems.
	 */
	public static int usedinContext_of_items(ERepresentation representation, ERepresentation_context contextOfItems, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)contextOfItems).makeUsedin(definition, a2$, domain, result);
	}

	// id is derived for this entity, so it cannot be tested
	public boolean testId(ERepresentation representation) throws SdaiException {
		// Throws on every call and never returns a boolean, so callers must read the value through
		// getId rather than probe for it.
		throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value typed by definition and passes it to FGet_id_value. The Value
	 * that function returns is handed back as is, and it is recomputed on every call.
	 */
	public Value getId(ERepresentation representation, SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	/**
	 * Finds the SdaiContext by walking from this instance's model to its repository, session and
	 * context, then turns the computed Value into a String with getString. It therefore relies on
	 * the instance sitting in a model that is reachable from a session, and it repeats that lookup
	 * on each call.
	 */
	public String getId(ERepresentation representation) throws SdaiException {
		return getId(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Hands back the static d0$ handle whatever argument is passed, so every call yields the same
	 * EAttribute object.
	 */
	public static EAttribute attributeId(ERepresentation representation) throws SdaiException {
		return d0$;
	}

	// description is derived for this entity, so it cannot be tested
	public boolean testDescription(ERepresentation representation) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Same scheme as getId, with FGet_description_value computing the value from this instance
	 * wrapped in a Value typed by definition.
	 */
	public Value getDescription(ERepresentation representation, SdaiContext context) throws SdaiException {
		return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
	}

	/**
	 * Finds the context through model, repository and session exactly like getId(ERepresentation),
	 * then converts the description Value with getString.
	 */
	public String getDescription(ERepresentation representation) throws SdaiException {
		return getDescription(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the static d1$ handle regardless of the argument.
	 */
	public static EAttribute attributeDescription(ERepresentation representation) throws SdaiException {
		return d1$;
	}

	/**
	 * Fills the stored slots by position from group entityValues[1]. Slot 0 is read as a string.
	 * Slot 1 is read as an instance aggregate tied to a1$ and to this instance. Slot 2 is read as
	 * one instance resolved with this and a2$. getAll writes the same three positions of the same
	 * group, so the two methods must be changed together or a round trip mixes up values.
	 */
	protected void setAll(ComplexEntityValue cv) throws SdaiException {
		// A null value means reset: every slot is cleared instead of keeping what it held.
		if (cv == null) {
			this.a0 = null;
			// An existing aggregate has its members unset before the reference is dropped. The
			// instanceof test skips this when a1 is null or is not a CAggregate.
			if (this.a1 instanceof CAggregate)	this.a1.unsetAll();
			this.a1 = null;
			// The cleared value of a2 is whatever unset_instance returns for the old one, not a
			// plain null.
			this.a2 = unset_instance(this.a2);
		} else {
			// Reading slot 1 passes this as owner together with a1$, and the result is cast to
			// ARepresentation_item. A value of another aggregate class would fail that cast.
			this.a0 = cv.entityValues[1].getString(0);
			this.a1 = (ARepresentation_item)cv.entityValues[1].getInstanceAggregate(1, a1$, this);
			this.a2 = cv.entityValues[1].getInstance(2, this, a2$);
		}
	}

	/**
	 * Mirror of setAll, writing positions 0, 1 and 2 of entityValues[1] from the current fields.
	 * cv must be non-null and already hold a group at index 1, because nothing here checks either.
	 */
	protected void getAll(ComplexEntityValue cv) throws SdaiException {
		cv.entityValues[1].setString(0, this.a0);
		cv.entityValues[1].setInstanceAggregate(1, this.a1);
		cv.entityValues[1].setInstance(2, this.a2);
	}
	
	/**
	 * Class handles shared by all instances and all rule methods. Each stays null until the first
	 * rule that needs it runs, and is then reused so later calls skip Class.forName.
	 */
	static Class geometricSetClass;
	static Class mappedItemClass;
	static Class polylineClass;
	static Class conicClass;


	/**
	 * Rule Wr4: among the items that are geometric curve sets, it counts those holding at least
	 * one point for which NOT of FValid_geometrically_bounded_wf_point is TRUE. It passes only
	 * when that count is 0. Example: set A's points all validate TRUE and set B holds one point
	 * that validates FALSE. Only B is counted, the count is 1, equal to 0 is FALSE, and the rule
	 * returns FALSE.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr4(SdaiContext context) throws SdaiException {
		Value v9_set_elem = null, v14_elem = null, v14_agg = null, v14_agg_tmp = null, v14_start = null;
		// Each rule begins by wrapping this instance so that the items attribute can be read back
		// as a Value.
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		// When items is unset, the filter is skipped and the result aggregate v3 is unset as well.
		if (v2.getActualJavaType() != Value.UNSET) {
			v14_agg = v2;
			v14_agg_tmp = v3;
			v14_start = v2;
			// Aggregate positions here are 1-based and run up to getMemberCount inclusive.
			for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
				v14_elem = v14_start.getByIndex(i14);
				// An element passes this filter when the name is IN the type set returned by
				// typeOfV for that element.
				Value v4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "TECHNICAL_DATA_PACKAGING");
				Value v5 = v14_elem.typeOfV(context);
				Value v6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v4, v5);
				if (v6.getLogical() == Value.TRUE) {
					v14_agg_tmp.addMember(context, v14_elem);
				} else {
					// Rejected elements are dropped unless the source is declared as an array. In
					// that case the element is unset and still appended, so the result keeps one
					// slot per source position.
					if (v14_agg.getDeclaredType() instanceof EArray_type) {
						v14_elem.unset();
						v14_agg_tmp.addMember(context, v14_elem);
					}
				}
			}
			v14_agg = null;
			v14_start = null;

		} else {
			v3.unset();
		}
		Value v7 = v3;
		// v8 is created from v7 and collects the curve sets found to break the rule.
		Value v8 = Value.alloc(v7).create();
		if (v7.getActualJavaType() != Value.UNSET) {
			for (int i9=1; i9<=v7.getMemberCount(); i9++) {
				v9_set_elem = v7.getByIndex(i9);
				Value v10 = v9_set_elem;
				Class cls10;
				// The first use loads CGeometric_set and caches it. A missing class is rethrown as
				// NoClassDefFoundError, an unchecked error, so it does not appear in the
				// SdaiException signature.
				if (geometricSetClass == null) {
					try {
						cls10 = Class.forName("quarafen.STechnical_data_packaging.CGeometric_set");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					geometricSetClass = cls10;
				} else {
					cls10 = geometricSetClass;
				}
				// groupReference views the curve set as a CGeometric_set so that its elements
				// attribute can be read by name.
				Value v11 = v10.groupReference(context, cls10);
				Value v12 = v11.getAttribute("elements", context);
				Value v13 = Value.alloc(v12).create();
				if (v12.getActualJavaType() != Value.UNSET) {
					v14_agg = v12;
					v14_agg_tmp = v13;
					v14_start = v12;
					// Inner filter over the set's elements: only those whose type set contains
					// POINT go on to the validity check.
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						Value v15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT", "TECHNICAL_DATA_PACKAGING");
						Value v16 = v14_elem.typeOfV(context);
						Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v15, v16);
						if (v17.getLogical() == Value.TRUE) {
							v14_agg_tmp.addMember(context, v14_elem);
						} else {
							if (v14_agg.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v14_agg_tmp.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v13.unset();
				}
				Value v18 = v13;
				Value v19 = v18;
				Value v20 = Value.alloc(v19).create();
				if (v19.getActualJavaType() != Value.UNSET) {
					v14_agg = v19;
					v14_agg_tmp = v20;
					v14_start = v19;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						// A new FValid_geometrically_bounded_wf_point is built for each point and
						// run on it.
						FValid_geometrically_bounded_wf_point r21 = new FValid_geometrically_bounded_wf_point();
						Value v22 = v14_elem;
						Value v23 = r21.run(context, v22);
						Value v24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v23);
						// A point is kept only when NOT of the function result is TRUE, so points
						// whose result is TRUE are dropped.
						if (v24.getLogical() == Value.TRUE) {
							v14_agg_tmp.addMember(context, v14_elem);
						} else {
							if (v14_agg.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v14_agg_tmp.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v20.unset();
				}
				Value v25 = v20;
				Value v26 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v25);
				Value v27 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value v28 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v26, v27);
				Value v29 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v28);
				// A curve set with one or more kept points is added to v8, because its size is not
				// equal to 0.
				if (v29.getLogical() == Value.TRUE) {
					v8.addMember(context, v9_set_elem);
				} else {
					if (v7.getDeclaredType() instanceof EArray_type) {
						v9_set_elem.unset();
						v8.addMember(context, v9_set_elem);
					}
				}
			}
			v9_set_elem = null;

		} else {
			v8.unset();
		}
		// The answer is whether v8 has size 0. An empty items aggregate gives v3 and v8 of size 0,
		// so the rule returns TRUE.
		Value v30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v8);
		Value v31 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value v32 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v30, v31);
		Value v33 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v32);
		return v33.getLogical();
	}

	/**
	 * Rule Wr1: every item must carry exactly one of three names: GEOMETRIC_CURVE_SET,
	 * AXIS2_PLACEMENT_3D or MAPPED_ITEM. Items whose type set shares a count other than 1 with
	 * these names are collected, and the rule passes only when none are collected.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr1(SdaiContext context) throws SdaiException {
		Value v4_set_elem = null;
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != Value.UNSET) {
			for (int i4=1; i4<=v2.getMemberCount(); i4++) {
				v4_set_elem = v2.getByIndex(i4);
				Value v5 = v4_set_elem;
				// The three-name list is rebuilt for each item. Each labelled while(true) block
				// runs its body once and then breaks out.
				Value v6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				v7: while(true) {
					Value v8 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "TECHNICAL_DATA_PACKAGING");
					v6.addMember(context, v8);
					break v7;
				}
				v7: while(true) {
					Value v9 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "TECHNICAL_DATA_PACKAGING");
					v6.addMember(context, v9);
					break v7;
				}
				v7: while(true) {
					Value v10 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING");
					v6.addMember(context, v10);
					break v7;
				}
				// mulOrIntersect of the item's typeOfV set and the list gives the names they
				// share. Example: a placement item shares one name, size 1, so NOT(equal) is FALSE
				// and it is not collected. An item with none of the names shares size 0 and is
				// collected.
				Value v11 = Value.alloc().mulOrIntersect(context, v5.typeOfV(context), v6);
				Value v12 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v11);
				Value v13 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				Value v14 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v12, v13);
				Value v15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v14);
				if (v15.getLogical() == Value.TRUE) {
					v3.addMember(context, v4_set_elem);
				} else {
					if (v2.getDeclaredType() instanceof EArray_type) {
						v4_set_elem.unset();
						v3.addMember(context, v4_set_elem);
					}
				}
			}
			v4_set_elem = null;

		} else {
			v3.unset();
		}
		// A single collected item makes this size differ from 0, so the rule returns FALSE.
		Value v16 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3);
		Value v17 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value v18 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v16, v17);
		Value v19 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v18);
		return v19.getLogical();
	}

	/**
	 * Rule Wr7: every item that is a mapped item must map a representation whose type set contains
	 * the name built below. Mapped items that fail are collected, and the rule passes only when
	 * none are.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr7(SdaiContext context) throws SdaiException {
		Value v9_set_elem = null, v11_elem = null, v11_agg = null, v11_agg_tmp = null, v11_start = null;
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != Value.UNSET) {
			v11_agg = v2;
			v11_agg_tmp = v3;
			v11_start = v2;
			for (int i11=1; i11<=v11_start.getMemberCount(); i11++) {
				v11_elem = v11_start.getByIndex(i11);
				Value v4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING");
				Value v5 = v11_elem.typeOfV(context);
				Value v6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v4, v5);
				if (v6.getLogical() == Value.TRUE) {
					v11_agg_tmp.addMember(context, v11_elem);
				} else {
					if (v2.getDeclaredType() instanceof EArray_type) {
						v11_elem.unset();
						v11_agg_tmp.addMember(context, v11_elem);
					}
				}
			}
			v11_agg = null;
			v11_start = null;

		} else {
			v3.unset();
		}
		Value v7 = v3;
		// This second pass visits only the mapped items kept by the first pass.
		Value v8 = Value.alloc(v7).create();
		if (v7.getActualJavaType() != Value.UNSET) {
			for (int i9=1; i9<=v7.getMemberCount(); i9++) {
				v9_set_elem = v7.getByIndex(i9);
				Value v10 = v9_set_elem;
				Value v12 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v13 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
// add_like-operand
				Value v14 = Value.alloc();
				// The prefix string, given with the schema name, and the bare entity name are
				// joined into one type name by addOrUnionOrConcatenate before the IN test.
				Value v15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "TECHNICAL_DATA_PACKAGING");
				Value v16 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_WIREFRAME_SHAPE_REPRESENTATION");
				v14 = v14.addOrUnionOrConcatenate(context, v15, v16);
				Class cls17;
				// Loads CMapped_item once and caches it, with the same error handling as the other
				// class caches.
				if (mappedItemClass == null) {
					try {
						cls17 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					mappedItemClass = cls17;
				} else {
					cls17 = mappedItemClass;
				}
				// Follows mapping_source and then mapped_representation, and takes the type set of
				// the representation reached.
				Value v18 = v10.groupReference(context, cls17);
				Value v19 = v18.getAttribute("mapping_source", context);
				Value v20 = v19.getAttribute("mapped_representation", context);
				Value v21 = v20.typeOfV(context);
				// The mapped item is collected when NOT of this membership test is TRUE, that is,
				// when the mapped representation lacks the joined name.
				Value v22 = v13.IN(context, v14, v21);
				Value v23 = v12.NOT(v22);
				if (v23.getLogical() == Value.TRUE) {
					v8.addMember(context, v9_set_elem);
				} else {
					if (v7.getDeclaredType() instanceof EArray_type) {
						v9_set_elem.unset();
						v8.addMember(context, v9_set_elem);
					}
				}
			}
			v9_set_elem = null;

		} else {
			v8.unset();
		}
		// The rule returns TRUE only when no mapped item was collected.
		Value v24 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v8);
		Value v25 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value v26 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v24, v25);
		Value v27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v26);
		return v27.getLogical();
	}

	/**
	 * Rule Wr3 follows the same steps as Wr4, but inside each geometric curve set it picks the
	 * elements that are curves and runs FValid_geometrically_bounded_wf_curve on them. A curve set
	 * is counted when any of its curves gives a result whose NOT is TRUE, and the rule passes only
	 * when no set is counted.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr3(SdaiContext context) throws SdaiException {
		Value v9_set_elem = null, v14_elem = null, v14_agg = null, v14_agg_tmp = null, v14_start = null;
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != Value.UNSET) {
			v14_agg = v2;
			v14_agg_tmp = v3;
			v14_start = v2;
			for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
				v14_elem = v14_start.getByIndex(i14);
				// The first pass keeps only items whose type set contains GEOMETRIC_CURVE_SET.
				// Other items are never examined by this rule.
				Value v4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "TECHNICAL_DATA_PACKAGING");
				Value v5 = v14_elem.typeOfV(context);
				Value v6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v4, v5);
				if (v6.getLogical() == Value.TRUE) {
					v14_agg_tmp.addMember(context, v14_elem);
				} else {
					if (v14_agg.getDeclaredType() instanceof EArray_type) {
						v14_elem.unset();
						v14_agg_tmp.addMember(context, v14_elem);
					}
				}
			}
			v14_agg = null;
			v14_start = null;

		} else {
			v3.unset();
		}
		Value v7 = v3;
		Value v8 = Value.alloc(v7).create();
		if (v7.getActualJavaType() != Value.UNSET) {
			for (int i9=1; i9<=v7.getMemberCount(); i9++) {
				v9_set_elem = v7.getByIndex(i9);
				Value v10 = v9_set_elem;
				Class cls10;
				if (geometricSetClass == null) {
					try {
						cls10 = Class.forName("quarafen.STechnical_data_packaging.CGeometric_set");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					geometricSetClass = cls10;
				} else {
					cls10 = geometricSetClass;
				}
				// Uses the same cached CGeometric_set handle as Wr4, Wr5 and Wr6 to reach the
				// elements attribute.
				Value v11 = v10.groupReference(context, cls10);
				Value v12 = v11.getAttribute("elements", context);
				Value v13 = Value.alloc(v12).create();
				if (v12.getActualJavaType() != Value.UNSET) {
					v14_agg = v12;
					v14_agg_tmp = v13;
					v14_start = v12;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						// Only elements whose type set contains CURVE reach the validity check.
						Value v15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE", "TECHNICAL_DATA_PACKAGING");
						Value v16 = v14_elem.typeOfV(context);
						Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v15, v16);
						if (v17.getLogical() == Value.TRUE) {
							v14_agg_tmp.addMember(context, v14_elem);
						} else {
							if (v14_agg.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v14_agg_tmp.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v13.unset();
				}
				Value v18 = v13;
				Value v19 = v18;
				Value v20 = Value.alloc(v19).create();
				if (v19.getActualJavaType() != Value.UNSET) {
					v14_agg = v19;
					v14_agg_tmp = v20;
					v14_start = v19;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						// A new function object is created for each curve, and its result is
						// negated before the kept test.
						FValid_geometrically_bounded_wf_curve r21 = new FValid_geometrically_bounded_wf_curve();
						Value v22 = v14_elem;
						Value v23 = r21.run(context, v22);
						Value v24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v23);
						if (v24.getLogical() == Value.TRUE) {
							v14_agg_tmp.addMember(context, v14_elem);
						} else {
							if (v14_agg.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v14_agg_tmp.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v20.unset();
				}
				Value v25 = v20;
				Value v26 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v25);
				Value v27 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value v28 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v26, v27);
				Value v29 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v28);
				if (v29.getLogical() == Value.TRUE) {
					v8.addMember(context, v9_set_elem);
				} else {
					if (v7.getDeclaredType() instanceof EArray_type) {
						v9_set_elem.unset();
						v8.addMember(context, v9_set_elem);
					}
				}
			}
			v9_set_elem = null;

		} else {
			v8.unset();
		}
		// TRUE only when v8 is empty, that is, when no curve set held a curve that was kept.
		Value v30 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v8);
		Value v31 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value v32 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v30, v31);
		Value v33 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v32);
		return v33.getLogical();
	}

	/**
	 * Rule Wr2: keeps the items whose type set shares exactly one name with GEOMETRIC_CURVE_SET
	 * and MAPPED_ITEM. It passes when at least one such item exists. Unlike the other rules it
	 * needs a non-empty result, so an empty items aggregate makes it fail.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr2(SdaiContext context) throws SdaiException {
		Value v4_set_elem = null;
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != Value.UNSET) {
			for (int i4=1; i4<=v2.getMemberCount(); i4++) {
				v4_set_elem = v2.getByIndex(i4);
				Value v5 = v4_set_elem;
				// The two-name list is built per item. Each labelled block runs once and appends
				// one name.
				Value v6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				v7: while(true) {
					Value v8 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "TECHNICAL_DATA_PACKAGING");
					v6.addMember(context, v8);
					break v7;
				}
				v7: while(true) {
					Value v9 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING");
					v6.addMember(context, v9);
					break v7;
				}
				Value v10 = Value.alloc().mulOrIntersect(context, v5.typeOfV(context), v6);
				Value v11 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v10);
				Value v12 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				Value v13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v11, v12);
				// Here the equal-to-1 result selects the item directly, without NOT, which is the
				// reverse of the test in Wr1.
				if (v13.getLogical() == Value.TRUE) {
					v3.addMember(context, v4_set_elem);
				} else {
					if (v2.getDeclaredType() instanceof EArray_type) {
						v4_set_elem.unset();
						v3.addMember(context, v4_set_elem);
					}
				}
			}
			v4_set_elem = null;

		} else {
			v3.unset();
		}
		// gequal against 1: two qualifying items give 2 >= 1 and pass, and none gives 0 >= 1 and
		// fails.
		Value v14 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v3);
		Value v15 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		Value v16 = Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, v14, v15);
		Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v16);
		return v17.getLogical();
	}

	/**
	 * Rule Wr6: inside each geometric curve set, every polyline element must have more than two
	 * points. A curve set holding a polyline that does not is counted, and the rule passes only
	 * when none are counted.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr6(SdaiContext context) throws SdaiException {
		Value v9_set_elem = null, v14_elem = null, v14_agg = null, v14_agg_tmp = null, v14_start = null;
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != Value.UNSET) {
			v14_agg = v2;
			v14_agg_tmp = v3;
			v14_start = v2;
			for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
				v14_elem = v14_start.getByIndex(i14);
				Value v4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "TECHNICAL_DATA_PACKAGING");
				Value v5 = v14_elem.typeOfV(context);
				Value v6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v4, v5);
				if (v6.getLogical() == Value.TRUE) {
					v14_agg_tmp.addMember(context, v14_elem);
				} else {
					if (v14_agg.getDeclaredType() instanceof EArray_type) {
						v14_elem.unset();
						v14_agg_tmp.addMember(context, v14_elem);
					}
				}
			}
			v14_agg = null;
			v14_start = null;

		} else {
			v3.unset();
		}
		Value v7 = v3;
		Value v8 = Value.alloc(v7).create();
		if (v7.getActualJavaType() != Value.UNSET) {
			for (int i9=1; i9<=v7.getMemberCount(); i9++) {
				v9_set_elem = v7.getByIndex(i9);
				Value v10 = v9_set_elem;
				Class cls10;
				if (geometricSetClass == null) {
					try {
						cls10 = Class.forName("quarafen.STechnical_data_packaging.CGeometric_set");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					geometricSetClass = cls10;
				} else {
					cls10 = geometricSetClass;
				}
				Value v11 = v10.groupReference(context, cls10);
				Value v12 = v11.getAttribute("elements", context);
				Value v13 = Value.alloc(v12).create();
				if (v12.getActualJavaType() != Value.UNSET) {
					v14_agg = v12;
					v14_agg_tmp = v13;
					v14_start = v12;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						// Only elements whose type set contains POLYLINE go on to the point-count
						// test.
						Value v15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING");
						Value v16 = v14_elem.typeOfV(context);
						Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v15, v16);
						if (v17.getLogical() == Value.TRUE) {
							v14_agg_tmp.addMember(context, v14_elem);
						} else {
							if (v14_agg.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v14_agg_tmp.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v13.unset();
				}
				Value v18 = v13;
				Value v19 = v18;
				Value v20 = Value.alloc(v19).create();
				if (v19.getActualJavaType() != Value.UNSET) {
					v14_agg = v19;
					v14_agg_tmp = v20;
					v14_start = v19;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						Value v21 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v23 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						Class cls23;
						if (polylineClass == null) {
							try {
								cls23 = Class.forName("quarafen.STechnical_data_packaging.CPolyline");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							polylineClass = cls23;
						} else {
							cls23 = polylineClass;
						}
						// Views the element as CPolyline, loaded on first use and cached, so that
						// its points aggregate can be sized.
						Value v24 = v14_elem.groupReference(context, cls23);
						Value v25 = v24.getAttribute("points", context);
						Value v26 = v23.sizeOf(v25);
						Value v27 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2);
						// A polyline is kept when NOT(size > 2) is TRUE. Example: 2 points gives 2
						// > 2 FALSE and NOT TRUE, so it is kept and its curve set counted. 3
						// points gives TRUE and NOT FALSE, so it is dropped.
						Value v28 = v22.greater(context, v26, v27);
						Value v29 = v21.NOT(v28);
						if (v29.getLogical() == Value.TRUE) {
							v20.addMember(context, v14_elem);
						} else {
							// v18 and v20 are the same objects that v14_agg and v14_agg_tmp point
							// to here, so this matches the array handling of the other filters.
							if (v18.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v20.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v20.unset();
				}
				Value v30 = v20;
				Value v31 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v30);
				Value v32 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value v33 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v31, v32);
				Value v34 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v33);
				if (v34.getLogical() == Value.TRUE) {
					v8.addMember(context, v9_set_elem);
				} else {
					if (v7.getDeclaredType() instanceof EArray_type) {
						v9_set_elem.unset();
						v8.addMember(context, v9_set_elem);
					}
				}
			}
			v9_set_elem = null;

		} else {
			v8.unset();
		}
		// The rule returns TRUE only when no curve set held a polyline with too few points.
		Value v35 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v8);
		Value v36 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value v37 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v35, v36);
		Value v38 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v37);
		return v38.getLogical();
	}

	/**
	 * Rule Wr5: inside each geometric curve set, every conic element must have a position whose
	 * type set contains AXIS2_PLACEMENT_3D. A curve set holding a conic that does not is counted,
	 * and the rule passes only when none are counted.
	 */
	public int rGeometrically_bounded_wireframe_shape_representationWr5(SdaiContext context) throws SdaiException {
		Value v9_set_elem = null, v14_elem = null, v14_agg = null, v14_agg_tmp = null, v14_start = null;
		Value v0 = Value.alloc(definition).set(context, this);
		EAttribute v1 = CRepresentation.attributeItems(null);
		Value v2 = v0.getAttribute(v1, context);
		Value v3 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != Value.UNSET) {
			v14_agg = v2;
			v14_agg_tmp = v3;
			v14_start = v2;
			for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
				v14_elem = v14_start.getByIndex(i14);
				Value v4 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_CURVE_SET", "TECHNICAL_DATA_PACKAGING");
				Value v5 = v14_elem.typeOfV(context);
				Value v6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v4, v5);
				if (v6.getLogical() == Value.TRUE) {
					v14_agg_tmp.addMember(context, v14_elem);
				} else {
					if (v14_agg.getDeclaredType() instanceof EArray_type) {
						v14_elem.unset();
						v14_agg_tmp.addMember(context, v14_elem);
					}
				}
			}
			v14_agg = null;
			v14_start = null;

		} else {
			v3.unset();
		}
		Value v7 = v3;
		Value v8 = Value.alloc(v7).create();
		if (v7.getActualJavaType() != Value.UNSET) {
			for (int i9=1; i9<=v7.getMemberCount(); i9++) {
				v9_set_elem = v7.getByIndex(i9);
				Value v10 = v9_set_elem;
				Class cls10;
				if (geometricSetClass == null) {
					try {
						cls10 = Class.forName("quarafen.STechnical_data_packaging.CGeometric_set");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					geometricSetClass = cls10;
				} else {
					cls10 = geometricSetClass;
				}
				Value v11 = v10.groupReference(context, cls10);
				Value v12 = v11.getAttribute("elements", context);
				Value v13 = Value.alloc(v12).create();
				if (v12.getActualJavaType() != Value.UNSET) {
					v14_agg = v12;
					v14_agg_tmp = v13;
					v14_start = v12;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						// Only elements whose type set contains CONIC reach the position test.
						Value v15 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "TECHNICAL_DATA_PACKAGING");
						Value v16 = v14_elem.typeOfV(context);
						Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, v15, v16);
						if (v17.getLogical() == Value.TRUE) {
							v14_agg_tmp.addMember(context, v14_elem);
						} else {
							if (v14_agg.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v14_agg_tmp.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v13.unset();
				}
				Value v18 = v13;
				Value v19 = v18;
				Value v20 = Value.alloc(v19).create();
				if (v19.getActualJavaType() != Value.UNSET) {
					v14_agg = v19;
					v14_agg_tmp = v20;
					v14_start = v19;
					for (int i14=1; i14<=v14_start.getMemberCount(); i14++) {
						v14_elem = v14_start.getByIndex(i14);
						Value v21 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// The name is allocated per conic, before the class lookup, and is later
						// compared with the type set of that conic's position.
						Value v23 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "TECHNICAL_DATA_PACKAGING");
						Class cls24;
						if (conicClass == null) {
							try {
								cls24 = Class.forName("quarafen.STechnical_data_packaging.CConic");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							conicClass = cls24;
						} else {
							cls24 = conicClass;
						}
						// Views the element as CConic, cached on first use, so that position can
						// be read by name.
						Value v25 = v14_elem.groupReference(context, cls24);
						Value v26 = v25.getAttribute("position", context);
						Value v27 = v26.typeOfV(context);
						// The conic is collected when NOT of the membership test is TRUE, so a
						// position lacking AXIS2_PLACEMENT_3D in its type set makes the enclosing
						// curve set fail.
						Value v28 = v22.IN(context, v23, v27);
						Value v29 = v21.NOT(v28);
						if (v29.getLogical() == Value.TRUE) {
							v20.addMember(context, v14_elem);
						} else {
							if (v18.getDeclaredType() instanceof EArray_type) {
								v14_elem.unset();
								v20.addMember(context, v14_elem);
							}
						}
					}
					v14_agg = null;
					v14_start = null;

				} else {
					v20.unset();
				}
				Value v30 = v20;
				Value v31 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v30);
				Value v32 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value v33 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v31, v32);
				Value v34 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(v33);
				if (v34.getLogical() == Value.TRUE) {
					v8.addMember(context, v9_set_elem);
				} else {
					if (v7.getDeclaredType() instanceof EArray_type) {
						v9_set_elem.unset();
						v8.addMember(context, v9_set_elem);
					}
				}
			}
			v9_set_elem = null;

		} else {
			v8.unset();
		}
		// Returns TRUE when v8 is empty. A single failing curve set is enough for FALSE.
		Value v35 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v8);
		Value v36 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value v37 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v35, v36);
		Value v38 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, v37);
		return v38.getLogical();
	}

}
