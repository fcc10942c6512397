/*
 * Implements the manifold surface shape representation entity of the Technical data packaging
 * schema. It ties the class to its dictionary definition, moves its three stored attribute slots
 * to and from a ComplexEntityValue, and computes the id and description on demand through schema
 * functions. The rule methods Wr1 to Wr14 share one shape: each reads the representation's items,
 * narrows them with EXPRESS-style QUERY filters built from TYPEOF, IN, set intersection and
 * SIZEOF, and returns a LOGICAL as an int. Eleven of them descend from shell based surface models
 * through boundaries, faces, bounds, loops and edges, so one offender at the deepest level is
 * carried up and makes the outer collection non-empty. Attributes below the items level are read
 * by name after groupReference narrows a Value to an entity class, and those classes are resolved
 * once and kept in static caches shared by all rules and instances.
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
 * The default implementation class for the entity data type <em>manifold surface shape
 * representation</em>, defined in the <em>Technical data packaging</em> EXPRESS
 * schema.
 */
public class CManifold_surface_shape_representation extends CShape_representation implements EManifold_surface_shape_representation {
	/**
	 * Dictionary definition shared by every instance; getInstanceType returns it, and the rule
	 * methods and computed getters use it as the declared type of the Value that wraps this
	 * instance.
	 */
	public static final CEntity_definition definition;

	/**
	 * Runs once when the class loads, so definition is in place before any instance, static usedin
	 * helper or rule method reads it.
	 */
	static
	{
		// initEntityDefinition receives this class together with STechnical_data_packaging.ss, and
		// the definition it returns stays fixed from then on because the field is final.
		definition = initEntityDefinition(CManifold_surface_shape_representation.class, STechnical_data_packaging.ss);
	}
	/**
	 * Answers from the static field, so every instance reports the same definition and no lookup
	 * happens per call.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Passes straight to the superclass; this class declares no instance fields of its own, so
	 * there is nothing further to redirect from one inverse entity to the other.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Static USEDIN helper: the instance is cast to CEntity, which throws ClassCastException for
	 * any other implementation, and makeUsedin searches domain for instances of this definition
	 * that point at it through a1$, adding them to result. The type argument is never read, and
	 * the int returned is whatever makeUsedin yields.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(CManifold_surface_shape_representation.definition, a1$, domain, result);
	}

	/**
	 * Same lookup as usedinItems but keyed on a2$ and taking an ERepresentation_context; the cast
	 * to CEntity carries the same requirement on the instance passed in.
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity) instance).makeUsedin(CManifold_surface_shape_representation.definition, a2$, domain, result);
	}

	/**
	 * Throws SdaiException with code 500 on every call, whatever the instance holds; this value is
	 * reachable only through the getId overloads, which compute it each time.
	 */
	public boolean testId(ERepresentation type) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value typed by this entity's definition and runs FGet_id_value on
	 * it, so the result is produced afresh on every call rather than read from a field. The type
	 * argument is not read, which is why the String overload can pass null.
	 */
	public Value getId(ERepresentation type, SdaiContext sc) throws SdaiException {
		return new FGet_id_value().run(sc, Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this));
	}

	/**
	 * Finds the SdaiContext by walking from the owning model to its repository and then its
	 * session, and unwraps the computed Value as a String. Each step of that chain is dereferenced
	 * without a check, so the instance must sit in a model whose repository has a session.
	 */
	public String getId(ERepresentation type) throws SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns d0$ as it stands; the type argument is not read and only selects this overload.
	 */
	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return d0$;
	}

	/**
	 * Like testId, it throws SdaiException(500) unconditionally, leaving getDescription as the
	 * only way to obtain this value.
	 */
	public boolean testDescription(ERepresentation type) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Same pattern as the context-taking getId but delegating to FGet_description_value; nothing
	 * is kept between calls, so each call runs the function again.
	 */
	public Value getDescription(ERepresentation type, SdaiContext sc) throws SdaiException {
		return new FGet_description_value().run(sc, Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this));
	}

	/**
	 * Reaches the SdaiContext along the same model, repository and session chain as the String
	 * getId, with the same need for the instance to be held in a model, and returns the computed
	 * Value as text.
	 */
	public String getDescription(ERepresentation type) throws SdaiException {
		return getDescription(null,
				findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns d1$ as it stands; the type argument is not read.
	 */
	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return d1$;
	}

	/**
	 * Loads slots 0 to 2 of entityValues[1] into a0, a1 and a2, or clears all three when values is
	 * null. The index 1 and the slot numbers must stay in step with getAll, which writes the same
	 * positions; shifting one side alone would place values in the wrong fields.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null argument means clear, not read; no slot of any ComplexEntityValue is touched in
		// this branch.
		if (values == null) {
			this.a0 = null;
			// The instanceof test also skips a null field; an existing aggregate is emptied with
			// unsetAll before the reference is dropped, so it is not merely detached from this
			// instance while still holding members.
			if (this.a1 instanceof CAggregate) {
				this.a1.unsetAll();
			}
			this.a1 = null;
			// unset_instance is handed the current value and its result is stored back, so a2 is
			// cleared through that helper instead of by a plain null assignment.
			this.a2 = unset_instance(this.a2);
		} else {
			// Slot 0 is read as a string.
			this.a0 = values.entityValues[1].getString(0);
			// Slot 1 becomes an instance aggregate created with a1$ and this instance as owner;
			// the cast gives it the ARepresentation_item type the field needs, and a value of
			// another aggregate class would fail here with ClassCastException.
			this.a1 = (ARepresentation_item) values.entityValues[1].getInstanceAggregate(1, a1$, this);
			// Slot 2 is read as a single instance reference, with this and a2$ passed to
			// getInstance.
			this.a2 = values.entityValues[1].getInstance(2, this, a2$);
		}
	}

	/**
	 * Writes the fields back into the very slots setAll reads, in the same order; fields are
	 * passed as they stand, so a cleared field goes out exactly as it was left.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, this.a0);
		values.entityValues[1].setInstanceAggregate(1, this.a1);
		values.entityValues[1].setInstance(2, this.a2);
	}

	/**
	 * Wr3 requires every mapped item among the items to map a representation that is itself a
	 * manifold surface shape representation and that holds at least one shell based surface model.
	 * Mapped items that break either part are collected in gl_4, and the method returns TRUE only
	 * when gl_4 ends empty.
	 */
	public int rManifold_surface_shape_representationWr3(SdaiContext sc) throws SdaiException {
		// Wrapping this instance as a Value of its definition lets attribute access, TYPEOF and
		// aggregate operations all go through the same Value API used by every later step.
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		// Items are fetched through the attribute handle CRepresentation exposes, so this reads
		// the inherited items attribute of this instance.
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		// agg_3 is allocated from gl_2 and becomes the QUERY result over the items: stage one
		// keeps only the members that pass the test in the loop.
		Value agg_3 = Value.alloc(gl_2).create();
		// An unset items value skips the loop and marks agg_3 unset instead of leaving it empty; a
		// set but empty aggregate runs no iterations and leaves agg_3 with no members.
		if (gl_2.getActualJavaType() != Value.UNSET) {
			// Members are indexed from 1 to getMemberCount, as EXPRESS aggregates are.
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				// A member is kept when the MAPPED_ITEM type name appears in its TYPEOF set. The
				// comparison with Value.TRUE treats FALSE and UNKNOWN alike, so a member whose
				// test is UNKNOWN is not kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			// Unset propagates: with agg_3 unset, the next stage sees UNSET and skips its loop as
			// well.
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		// gl_4 collects the mapped items that fail the combined condition; only its size is used
		// for the result.
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				// CMapped_item is looked up by name only when the shared cache is still null and
				// then stored there; a failed lookup surfaces as NoClassDefFoundError carrying the
				// ClassNotFoundException message.
				if ((cls = CManifold_surface_shape_representation.mappedItemClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CMapped_item");
						CManifold_surface_shape_representation.mappedItemClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				// groupReference narrows the member to the CMapped_item class so that attributes
				// defined there can be read by name.
				refd_ent_6 = i_3.groupReference(sc, cls);
				// Three hops by name: mapping_source, then its mapped_representation, then that
				// representation's items; each hop reads from the Value returned by the one
				// before.
				Value parent_surface_11 = refd_ent_6.getAttribute("mapping_source", sc).getAttribute("mapped_representation", sc).getAttribute("items", sc);
				// gl_12 is the inner QUERY over the mapped representation's items, keeping shell
				// based surface models; only its size reaches the condition, through the SIZEOF >
				// 0 test.
				Value gl_12 = Value.alloc(parent_surface_11).create();
				if (parent_surface_11.getActualJavaType() != Value.UNSET) {
					for (int steps_12 = 1; steps_12 <= parent_surface_11.getMemberCount(); steps_12++) {
						Value i_11 = parent_surface_11.getByIndex(steps_12);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_11.typeOfV(sc)).getLogical() == Value.TRUE) {
							gl_12.addMember(sc, i_11);
						} else if (parent_surface_11.getDeclaredType() instanceof EArray_type) {
							i_11.unset();
							gl_12.addMember(sc, i_11);
						}
					}
				} else {
					gl_12.unset();
				}
				// These logical holders receive, in turn, the results of NOT, AND and IN in the
				// combined condition below.
				Value log_holder_15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value log_holder_16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value log_holder_17 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// The type name is built by concatenating the prefix string with
				// MANIFOLD_SURFACE_SHAPE_REPRESENTATION, producing the same kind of string the
				// other IN tests pass literally.
				Value str_18 = Value.alloc().addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "TECHNICAL_DATA_PACKAGING"), Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "MANIFOLD_SURFACE_SHAPE_REPRESENTATION"));
				Value refd_ent_21;
				Class cls2;
				if ((cls2 = CManifold_surface_shape_representation.mappedItemClassCache) == null)
					try {
						cls2 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item");
						CManifold_surface_shape_representation.mappedItemClassCache = cls2;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				// A second group reference on the same member feeds the type test; it reads the
				// class from the cache that the first lookup in this iteration has already filled.
				refd_ent_21 = i_3.groupReference(sc, cls2);
				// The member is collected unless both hold: the mapped representation's TYPEOF
				// contains the manifold surface shape representation name, and gl_12 has more than
				// zero members. Example: a representation of the right type whose items contain no
				// shell based surface model gives SIZEOF 0, so 0 > 0 is FALSE, the AND is FALSE,
				// NOT makes it TRUE and the mapped item is collected.
				if (log_holder_15.NOT(log_holder_16.AND(sc, log_holder_17.IN(sc, str_18, refd_ent_21.getAttribute("mapping_source", sc).getAttribute("mapped_representation", sc).typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_12), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// Returns SIZEOF(gl_4) = 0 as an int: TRUE when no mapped item failed, which includes
		// items with no mapped item at all, and FALSE as soon as one is collected.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr7 requires every face that is not an advanced face, inside every boundary of every shell
	 * based surface model item, to have only bounds whose loop is exactly one of edge loop or
	 * vertex loop. Four nested QUERY filters run over models, boundaries, faces and bounds, and
	 * each level keeps a member when the level below it collected anything.
	 */
	public int rManifold_surface_shape_representationWr7(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				// Stage one keeps the shell based surface models; every deeper level of this rule
				// works only on that filtered set.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		// gl_4 gathers the models in which some boundary holds an offending face.
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				// This cache is shared with every rule that narrows a first-stage item to the
				// shell based surface model class.
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				// sbsm_boundary is read from the narrowed model; each of its members is then
				// narrowed to CConnected_face_set so that cfs_faces can be read.
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				// gl_10 gathers, for one model, the boundaries that contain an offending face.
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						// gl_16 gathers, for one boundary, the faces that offend.
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								// The face's bounds are read by name directly, without narrowing
								// the face first.
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								// gl_19 gathers, for one face, the bounds whose loop type fails.
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										// The two accepted loop names are placed in a fresh
										// generic aggregate for every bound so the intersection
										// with the bound's TYPEOF set can be taken.
										Value arr_literal_21 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
										arr_literal_21.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"));
										arr_literal_21.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"));
										// A bound offends when intersecting {EDGE_LOOP,
										// VERTEX_LOOP} with TYPEOF of its bound does not give
										// exactly one name. Example: an edge loop gives size 1,
										// NOT(1 = 1) is FALSE and the bound is skipped; a loop of
										// neither kind gives size 0, NOT(0 = 1) is TRUE and the
										// bound is collected.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc, arr_literal_21, i_18.getAttribute("bound", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								// A face offends unless it is an advanced face or has no offending
								// bounds, so advanced faces pass whatever their bounds contain.
								// NOT of UNKNOWN stays UNKNOWN, so an undecided OR does not mark
								// the face.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_19), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						// A boundary is recorded when at least one of its faces offended; gl_16
						// itself is only counted, never returned.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				// A model is recorded when any of its boundaries was, carrying a single bad bound
				// up into gl_4.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// TRUE only when gl_4 is empty, so one bad bound in any model makes Wr7 FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr1 requires every item to be exactly one of shell based surface model, mapped item and
	 * axis2 placement 3d. It is a single QUERY with no group references, and it returns TRUE when
	 * no item breaks the rule.
	 */
	public int rManifold_surface_shape_representationWr1(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		// If items is unset, agg_3 is marked unset and the final SIZEOF is taken on that unset
		// value.
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				// The three accepted type names are rebuilt for each item; only the size of their
				// intersection with the item's TYPEOF set matters.
				Value arr_literal_4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				arr_literal_4.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"));
				arr_literal_4.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
				arr_literal_4.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.AXIS2_PLACEMENT_3D", "TECHNICAL_DATA_PACKAGING"));
				// An item offends when that intersection does not have exactly one member.
				// Example: a mapped item gives {MAPPED_ITEM}, size 1, and passes; an item of none
				// of the three gives size 0 and is collected; an item whose TYPEOF held two of the
				// names would give size 2 and be collected too.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc, arr_literal_4, i_1.typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		// TRUE when agg_3 has no members, which also holds for an empty items aggregate.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(agg_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr6 requires every face that is not an advanced face, inside the boundaries of every shell
	 * based surface model item, to pass FMsf_surface_check on its face_geometry. The model,
	 * boundary and face levels match the other nested rules; only the face test differs.
	 */
	public int rManifold_surface_shape_representationWr6(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								// log_holder_18 and log_holder_19 receive NOT and OR, while
								// log_holder_20 already holds whether ADVANCED_FACE is in this
								// face's TYPEOF set.
								Value log_holder_18 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value log_holder_19 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value log_holder_20 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc));
								// A new FMsf_surface_check is created for each face and run once
								// on its geometry; its LOGICAL result is combined with the
								// advanced face test.
								FMsf_surface_check fn_21 = new FMsf_surface_check();
								Value refd_ent_23;
								Class cls3;
								if ((cls3 = CManifold_surface_shape_representation.faceSurfaceClassCache) == null)
									try {
										cls3 = Class.forName("quarafen.STechnical_data_packaging.CFace_surface");
										CManifold_surface_shape_representation.faceSurfaceClassCache = cls3;
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
								// The face is narrowed to CFace_surface, through its own cache,
								// before face_geometry is read.
								refd_ent_23 = i_15.groupReference(sc, cls3);
								// Java evaluates both OR operands before the call, so
								// FMsf_surface_check runs on every face, advanced or not; only the
								// combined value decides. The face is collected when NOT(advanced
								// OR check) is TRUE, so a non-advanced face whose check returns
								// UNKNOWN is not marked.
								if (log_holder_18.NOT(log_holder_19.OR(sc, log_holder_20, fn_21.run(sc, refd_ent_23.getAttribute("face_geometry", sc)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						// A boundary with any collected face is recorded in gl_10.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				// A model with any recorded boundary goes into gl_4, whose size alone sets the
				// result.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// TRUE when no model held an offending face, and also when the items contain no shell
		// based surface model.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr14 requires the vertex of every vertex loop bound, on every non-advanced face inside a
	 * shell based surface model, to have vertex_geometry that is exactly one of cartesian point,
	 * degenerate pcurve, point on curve or point on surface. Six levels run in turn: models,
	 * boundaries, faces, bounds, vertex-loop bounds and the geometry test.
	 */
	public int rManifold_surface_shape_representationWr14(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										// Keeps only bounds whose bound is a vertex loop; bounds
										// of other kinds are not looked at by this rule.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								// The filtered vertex-loop bounds are walked again, and gl_22
								// gathers those whose vertex geometry fails the type test.
								Value parent_surface_20 = gl_19;
								Value gl_22 = Value.alloc(parent_surface_20).create();
								if (parent_surface_20.getActualJavaType() != Value.UNSET) {
									for (int steps_22 = 1; steps_22 <= parent_surface_20.getMemberCount(); steps_22++) {
										Value i_21 = parent_surface_20.getByIndex(steps_22);
										// The four accepted point type names go into a fresh
										// aggregate for every bound.
										Value arr_literal_30 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
										arr_literal_30.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"));
										arr_literal_30.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING"));
										arr_literal_30.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"));
										arr_literal_30.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"));
										Value log_holder_37 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
										Value log_holder_38 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
										// The integer and untyped holders only receive the SIZEOF
										// and intersection results for this bound.
										Value int_holder_39 = Value.alloc(ExpressTypes.INTEGER_TYPE);
										Value val_41 = Value.alloc();
										Value refd_ent_42;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.vertexLoopClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CVertex_loop");
												CManifold_surface_shape_representation.vertexLoopClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										// The bounds member is narrowed to CVertex_loop before
										// loop_vertex is read, and the vertex read there is
										// narrowed to CVertex_point before vertex_geometry is
										// read.
										refd_ent_42 = i_21.groupReference(sc, cls3);
										Value parent_surface_43 = refd_ent_42.getAttribute("loop_vertex", sc);
										Class cls4;
										if ((cls4 = CManifold_surface_shape_representation.vertexPointClassCache) == null)
											try {
												cls4 = Class.forName("quarafen.STechnical_data_packaging.CVertex_point");
												CManifold_surface_shape_representation.vertexPointClassCache = cls4;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										// A bound offends when the intersection of the four names
										// with TYPEOF of vertex_geometry does not have exactly one
										// member. Example: a cartesian point gives size 1 and
										// passes; geometry of another type gives size 0 and the
										// bound is collected.
										if (log_holder_37.NOT(log_holder_38.equal(sc, int_holder_39.sizeOf(val_41.mulOrIntersect(sc, arr_literal_30, parent_surface_43.groupReference(sc, cls4).getAttribute("vertex_geometry", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == Value.TRUE) {
											gl_22.addMember(sc, i_21);
										} else if (parent_surface_20.getDeclaredType() instanceof EArray_type) {
											i_21.unset();
											gl_22.addMember(sc, i_21);
										}
									}
								} else {
									gl_22.unset();
								}
								// A non-advanced face with any collected bound is recorded; for
								// advanced faces the OR is TRUE, so they are exempt.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_22), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// As in the other nested rules, the result is SIZEOF of the model collection compared with
		// 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr8 requires that, within every shell based surface model item, each edge loop bound of a
	 * non-advanced face contain only edge_list members whose edge_element is an edge curve. One
	 * offending member marks its loop, face, boundary and model in turn.
	 */
	public int rManifold_surface_shape_representationWr8(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										// Only bounds whose bound is an edge loop go on to the
										// edge test; vertex-loop bounds are left out.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								Value parent_surface_20 = gl_19;
								Value gl_22 = Value.alloc(parent_surface_20).create();
								if (parent_surface_20.getActualJavaType() != Value.UNSET) {
									for (int steps_22 = 1; steps_22 <= parent_surface_20.getMemberCount(); steps_22++) {
										Value i_21 = parent_surface_20.getByIndex(steps_22);
										Value refd_ent_24;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.pathClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CPath");
												CManifold_surface_shape_representation.pathClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										// Each selected bounds member is narrowed to CPath to read
										// edge_list.
										refd_ent_24 = i_21.groupReference(sc, cls3);
										Value parent_surface_27 = refd_ent_24.getAttribute("edge_list", sc);
										// gl_28 gathers, for one loop, the edge_list members that
										// offend.
										Value gl_28 = Value.alloc(parent_surface_27).create();
										if (parent_surface_27.getActualJavaType() != Value.UNSET) {
											for (int steps_28 = 1; steps_28 <= parent_surface_27.getMemberCount(); steps_28++) {
												Value i_27 = parent_surface_27.getByIndex(steps_28);
												// A member offends when EDGE_CURVE is not in TYPEOF
												// of its edge_element; an UNKNOWN membership stays
												// UNKNOWN under NOT and is not collected.
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_CURVE", "TECHNICAL_DATA_PACKAGING"), i_27.getAttribute("edge_element", sc).typeOfV(sc))).getLogical() == Value.TRUE) {
													gl_28.addMember(sc, i_27);
												} else if (parent_surface_27.getDeclaredType() instanceof EArray_type) {
													i_27.unset();
													gl_28.addMember(sc, i_27);
												}
											}
										} else {
											gl_28.unset();
										}
										// A loop is recorded in gl_22 when any of its members
										// offended.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_28), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
											gl_22.addMember(sc, i_21);
										} else if (parent_surface_20.getDeclaredType() instanceof EArray_type) {
											i_21.unset();
											gl_22.addMember(sc, i_21);
										}
									}
								} else {
									gl_22.unset();
								}
								// A non-advanced face is recorded when it has any recorded loop.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_22), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// FALSE as soon as one edge anywhere below a model fails the edge curve test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr2 requires the items to include at least one member that is exactly one of shell based
	 * surface model or mapped item. Unlike the other rules it collects matching members rather
	 * than offenders and needs that collection to be non-empty.
	 */
	public int rManifold_surface_shape_representationWr2(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				// Unlike Wr1, the name set lacks axis2 placement 3d, so an axis placement item
				// never counts toward the required match.
				Value arr_literal_4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				arr_literal_4.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"));
				arr_literal_4.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
				// A member matches when intersecting {SHELL_BASED_SURFACE_MODEL, MAPPED_ITEM} with
				// its TYPEOF gives exactly one name. Example: items holding one axis2 placement
				// and one mapped item give sizes 0 and 1, so only the mapped item is kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc, arr_literal_4, i_1.typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		// Uses SIZEOF > 0, so empty items, or items of other types only, make Wr2 FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(agg_3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr9 requires that, in edge loops of non-advanced faces inside shell based surface models,
	 * every edge whose edge_element is an edge curve have edge_geometry of exactly one of eight
	 * curve types. Members with other edge elements are dropped before the curve test and so never
	 * offend here.
	 */
	public int rManifold_surface_shape_representationWr9(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								Value parent_surface_20 = gl_19;
								Value gl_22 = Value.alloc(parent_surface_20).create();
								if (parent_surface_20.getActualJavaType() != Value.UNSET) {
									for (int steps_22 = 1; steps_22 <= parent_surface_20.getMemberCount(); steps_22++) {
										Value i_21 = parent_surface_20.getByIndex(steps_22);
										Value refd_ent_24;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.pathClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CPath");
												CManifold_surface_shape_representation.pathClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										refd_ent_24 = i_21.groupReference(sc, cls3);
										Value parent_surface_27 = refd_ent_24.getAttribute("edge_list", sc);
										Value gl_28 = Value.alloc(parent_surface_27).create();
										if (parent_surface_27.getActualJavaType() != Value.UNSET) {
											for (int steps_28 = 1; steps_28 <= parent_surface_27.getMemberCount(); steps_28++) {
												Value i_27 = parent_surface_27.getByIndex(steps_28);
												// The first inner QUERY keeps edge_list members
												// whose edge_element is an edge curve; gl_28 is then
												// walked by the curve test.
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_CURVE", "TECHNICAL_DATA_PACKAGING"), i_27.getAttribute("edge_element", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
													gl_28.addMember(sc, i_27);
												} else if (parent_surface_27.getDeclaredType() instanceof EArray_type) {
													i_27.unset();
													gl_28.addMember(sc, i_27);
												}
											}
										} else {
											gl_28.unset();
										}
										// The edge curve members are walked again, and gl_31
										// gathers those whose geometry fails.
										Value parent_surface_29 = gl_28;
										Value gl_31 = Value.alloc(parent_surface_29).create();
										if (parent_surface_29.getActualJavaType() != Value.UNSET) {
											for (int steps_31 = 1; steps_31 <= parent_surface_29.getMemberCount(); steps_31++) {
												Value i_30 = parent_surface_29.getByIndex(steps_31);
												// The eight accepted curve type names are assembled
												// afresh for every edge.
												Value arr_literal_39 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.B_SPLINE_CURVE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.PCURVE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_39.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SURFACE_CURVE", "TECHNICAL_DATA_PACKAGING"));
												Value log_holder_46 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												Value log_holder_47 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												Value int_holder_48 = Value.alloc(ExpressTypes.INTEGER_TYPE);
												Value val_50 = Value.alloc();
												Value parent_surface_52 = i_30.getAttribute("edge_element", sc);
												Value refd_ent_54;
												Class cls4;
												if ((cls4 = CManifold_surface_shape_representation.edgeCurveClassCache) == null)
													try {
														cls4 = Class.forName("quarafen.STechnical_data_packaging.CEdge_curve");
														CManifold_surface_shape_representation.edgeCurveClassCache = cls4;
													} catch (ClassNotFoundException e) {
														throw new NoClassDefFoundError(e.getMessage());
													}
												// edge_element is narrowed to CEdge_curve so that
												// edge_geometry can be read.
												refd_ent_54 = parent_surface_52.groupReference(sc, cls4);
												// An edge offends when the intersection of the eight
												// names with TYPEOF of edge_geometry does not have
												// exactly one member. Example: a line gives {LINE},
												// size 1, and passes; geometry of none of the eight
												// gives size 0 and the edge is collected.
												if (log_holder_46.NOT(log_holder_47.equal(sc, int_holder_48.sizeOf(val_50.mulOrIntersect(sc, arr_literal_39, refd_ent_54.getAttribute("edge_geometry", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == Value.TRUE) {
													gl_31.addMember(sc, i_30);
												} else if (parent_surface_29.getDeclaredType() instanceof EArray_type) {
													i_30.unset();
													gl_31.addMember(sc, i_30);
												}
											}
										} else {
											gl_31.unset();
										}
										// A loop is recorded when gl_31 is non-empty.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_31), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
											gl_22.addMember(sc, i_21);
										} else if (parent_surface_20.getDeclaredType() instanceof EArray_type) {
											i_21.unset();
											gl_22.addMember(sc, i_21);
										}
									}
								} else {
									gl_22.unset();
								}
								// Advanced faces pass whatever their loops contain; other faces
								// offend when gl_22 has any member.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_22), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr13 requires every vertex loop bound of a non-advanced face inside a shell based surface
	 * model to have a loop_vertex that is a vertex point. It walks the same model, boundary, face
	 * and bound levels as Wr14 but tests only the vertex type, not its geometry.
	 */
	public int rManifold_surface_shape_representationWr13(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								Value parent_surface_21 = gl_19;
								Value gl_23 = Value.alloc(parent_surface_21).create();
								if (parent_surface_21.getActualJavaType() != Value.UNSET) {
									for (int steps_23 = 1; steps_23 <= parent_surface_21.getMemberCount(); steps_23++) {
										Value i_22 = parent_surface_21.getByIndex(steps_23);
										Value log_holder_26 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
										Value log_holder_27 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
										// The vertex point type name is built once per bound and
										// used as the IN operand.
										Value str_28 = Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING");
										Value refd_ent_29;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.vertexLoopClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CVertex_loop");
												CManifold_surface_shape_representation.vertexLoopClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										// The bounds member is narrowed to CVertex_loop through
										// the cache this rule shares with Wr14.
										refd_ent_29 = i_22.groupReference(sc, cls3);
										// A bound offends when VERTEX_POINT is not in TYPEOF of
										// loop_vertex; an UNKNOWN membership stays UNKNOWN under
										// NOT and is not collected.
										if (log_holder_26.NOT(log_holder_27.IN(sc, str_28, refd_ent_29.getAttribute("loop_vertex", sc).typeOfV(sc))).getLogical() == Value.TRUE) {
											gl_23.addMember(sc, i_22);
										} else if (parent_surface_21.getDeclaredType() instanceof EArray_type) {
											i_22.unset();
											gl_23.addMember(sc, i_22);
										}
									}
								} else {
									gl_23.unset();
								}
								// Collected vertex-loop bounds mark the face unless it is an
								// advanced face.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_23), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr11 requires every edge_list member in edge loops of non-advanced faces inside shell based
	 * surface models to have both edge_start and edge_end of its edge_element be vertex points.
	 * Unlike Wr12, it tests the vertex types only, not their geometry.
	 */
	public int rManifold_surface_shape_representationWr11(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								Value parent_surface_20 = gl_19;
								Value gl_22 = Value.alloc(parent_surface_20).create();
								if (parent_surface_20.getActualJavaType() != Value.UNSET) {
									for (int steps_22 = 1; steps_22 <= parent_surface_20.getMemberCount(); steps_22++) {
										Value i_21 = parent_surface_20.getByIndex(steps_22);
										Value refd_ent_24;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.pathClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CPath");
												CManifold_surface_shape_representation.pathClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										refd_ent_24 = i_21.groupReference(sc, cls3);
										Value parent_surface_27 = refd_ent_24.getAttribute("edge_list", sc);
										Value gl_28 = Value.alloc(parent_surface_27).create();
										if (parent_surface_27.getActualJavaType() != Value.UNSET) {
											for (int steps_28 = 1; steps_28 <= parent_surface_27.getMemberCount(); steps_28++) {
												Value i_27 = parent_surface_27.getByIndex(steps_28);
												// edge_element is read by name without narrowing,
												// once for each end, and the member offends unless
												// both ends are vertex points. Example: a vertex
												// point at the start with an end of another type
												// gives TRUE AND FALSE = FALSE, NOT gives TRUE and
												// the member is collected.
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"), i_27.getAttribute("edge_element", sc).getAttribute("edge_start", sc).typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"), i_27.getAttribute("edge_element", sc).getAttribute("edge_end", sc).typeOfV(sc)))).getLogical() == Value.TRUE) {
													gl_28.addMember(sc, i_27);
												} else if (parent_surface_27.getDeclaredType() instanceof EArray_type) {
													i_27.unset();
													gl_28.addMember(sc, i_27);
												}
											}
										} else {
											gl_28.unset();
										}
										// Any collected member marks its loop in gl_22.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_28), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
											gl_22.addMember(sc, i_21);
										} else if (parent_surface_20.getDeclaredType() instanceof EArray_type) {
											i_21.unset();
											gl_22.addMember(sc, i_21);
										}
									}
								} else {
									gl_22.unset();
								}
								// Advanced faces are exempt; other faces offend when any of their
								// edge loops was marked.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_22), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr12 requires, for every edge_list member in those edge loops, that the geometry of both end
	 * vertices, each narrowed to a vertex point, be exactly one of four point types. Start and end
	 * are tested against separate name sets holding the same four names.
	 */
	public int rManifold_surface_shape_representationWr12(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								Value parent_surface_20 = gl_19;
								Value gl_22 = Value.alloc(parent_surface_20).create();
								if (parent_surface_20.getActualJavaType() != Value.UNSET) {
									for (int steps_22 = 1; steps_22 <= parent_surface_20.getMemberCount(); steps_22++) {
										Value i_21 = parent_surface_20.getByIndex(steps_22);
										Value refd_ent_24;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.pathClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CPath");
												CManifold_surface_shape_representation.pathClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										refd_ent_24 = i_21.groupReference(sc, cls3);
										Value parent_surface_27 = refd_ent_24.getAttribute("edge_list", sc);
										Value gl_28 = Value.alloc(parent_surface_27).create();
										if (parent_surface_27.getActualJavaType() != Value.UNSET) {
											for (int steps_28 = 1; steps_28 <= parent_surface_27.getMemberCount(); steps_28++) {
												Value i_27 = parent_surface_27.getByIndex(steps_28);
												// arr_literal_37 serves the start vertex and
												// arr_literal_38 the end; both get the same four
												// names, built fresh for every member.
												Value arr_literal_37 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
												arr_literal_37.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_37.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_37.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_37.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"));
												Value arr_literal_38 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
												arr_literal_38.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_38.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_38.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"));
												arr_literal_38.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"));
												// These holders receive the NOT, the AND and the two
												// equality results; the int and untyped holders
												// receive SIZEOF and intersection values.
												Value log_holder_48 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												Value log_holder_49 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												Value log_holder_50 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												Value int_holder_51 = Value.alloc(ExpressTypes.INTEGER_TYPE);
												Value val_53 = Value.alloc();
												// edge_start is reached through edge_element by name
												// and narrowed to CVertex_point before
												// vertex_geometry is read.
												Value parent_surface_55 = i_27.getAttribute("edge_element", sc).getAttribute("edge_start", sc);
												Class cls4;
												if ((cls4 = CManifold_surface_shape_representation.vertexPointClassCache) == null)
													try {
														cls4 = Class.forName("quarafen.STechnical_data_packaging.CVertex_point");
														CManifold_surface_shape_representation.vertexPointClassCache = cls4;
													} catch (ClassNotFoundException e) {
														throw new NoClassDefFoundError(e.getMessage());
													}
												// log_holder_57 holds whether the start geometry
												// matches exactly one of the four names; it is
												// computed before the end side and then passed into
												// the AND.
												Value log_holder_57 = log_holder_50.equal(sc, int_holder_51.sizeOf(val_53.mulOrIntersect(sc, arr_literal_37, parent_surface_55.groupReference(sc, cls4).getAttribute("vertex_geometry", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1));
												Value log_holder_58 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												Value int_holder_59 = Value.alloc(ExpressTypes.INTEGER_TYPE);
												Value val_60 = Value.alloc();
												// The end vertex follows the same path through
												// edge_element and reads the vertex point class from
												// the same shared cache.
												Value parent_surface_61 = i_27.getAttribute("edge_element", sc).getAttribute("edge_end", sc);
												Class cls5;
												if ((cls5 = CManifold_surface_shape_representation.vertexPointClassCache) == null)
													try {
														cls5 = Class.forName("quarafen.STechnical_data_packaging.CVertex_point");
														CManifold_surface_shape_representation.vertexPointClassCache = cls5;
													} catch (ClassNotFoundException e) {
														throw new NoClassDefFoundError(e.getMessage());
													}
												// The member offends unless both ends match exactly
												// one name. Example: a start cartesian point giving
												// size 1 with end geometry of another type giving
												// size 0 yields TRUE AND FALSE = FALSE, so NOT gives
												// TRUE and the member is collected.
												if (log_holder_48.NOT(log_holder_49.AND(sc, log_holder_57, log_holder_58.equal(sc, int_holder_59.sizeOf(val_60.mulOrIntersect(sc, arr_literal_38, parent_surface_61.groupReference(sc, cls5).getAttribute("vertex_geometry", sc).typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1)))).getLogical() == Value.TRUE) {
													gl_28.addMember(sc, i_27);
												} else if (parent_surface_27.getDeclaredType() instanceof EArray_type) {
													i_27.unset();
													gl_28.addMember(sc, i_27);
												}
											}
										} else {
											gl_28.unset();
										}
										// A loop with any offending member is recorded in gl_22.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_28), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
											gl_22.addMember(sc, i_21);
										} else if (parent_surface_20.getDeclaredType() instanceof EArray_type) {
											i_21.unset();
											gl_22.addMember(sc, i_21);
										}
									}
								} else {
									gl_22.unset();
								}
								// Non-advanced faces with recorded loops are marked; advanced
								// faces are exempt.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_22), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr4 requires every sbsm_boundary member of every shell based surface model item to be
	 * exactly one of open shell, oriented closed shell or closed shell. It stops at the boundary
	 * level and so needs no connected face set view.
	 */
	public int rManifold_surface_shape_representationWr4(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				// Boundary members are tested as they are, without narrowing.
				Value parent_surface_8 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_9 = Value.alloc(parent_surface_8).create();
				if (parent_surface_8.getActualJavaType() != Value.UNSET) {
					for (int steps_9 = 1; steps_9 <= parent_surface_8.getMemberCount(); steps_9++) {
						Value i_8 = parent_surface_8.getByIndex(steps_9);
						// The three shell type names are built afresh for each boundary member.
						Value arr_literal_11 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						arr_literal_11.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.OPEN_SHELL", "TECHNICAL_DATA_PACKAGING"));
						arr_literal_11.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ORIENTED_CLOSED_SHELL", "TECHNICAL_DATA_PACKAGING"));
						arr_literal_11.addMember(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.CLOSED_SHELL", "TECHNICAL_DATA_PACKAGING"));
						// A boundary offends when the intersection with its TYPEOF does not have
						// exactly one member. Example: an open shell gives size 1 and passes; a
						// member whose TYPEOF holds two of the names gives size 2 and is
						// collected, as does one holding none.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sc, arr_literal_11, i_8.typeOfV(sc))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == Value.TRUE) {
							gl_9.addMember(sc, i_8);
						} else if (parent_surface_8.getDeclaredType() instanceof EArray_type) {
							i_8.unset();
							gl_9.addMember(sc, i_8);
						}
					}
				} else {
					gl_9.unset();
				}
				// A model is recorded when any of its boundaries offended.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_9), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// TRUE when no model has an offending boundary.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr10 requires every edge in edge loops of non-advanced faces inside shell based surface
	 * models to pass FMsf_curve_check on the edge_geometry of its edge_element. That call is the
	 * only test at the edge level, so its LOGICAL result alone decides.
	 */
	public int rManifold_surface_shape_representationWr10(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								Value parent_surface_18 = i_15.getAttribute("bounds", sc);
								Value gl_19 = Value.alloc(parent_surface_18).create();
								if (parent_surface_18.getActualJavaType() != Value.UNSET) {
									for (int steps_19 = 1; steps_19 <= parent_surface_18.getMemberCount(); steps_19++) {
										Value i_18 = parent_surface_18.getByIndex(steps_19);
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), i_18.getAttribute("bound", sc).typeOfV(sc)).getLogical() == Value.TRUE) {
											gl_19.addMember(sc, i_18);
										} else if (parent_surface_18.getDeclaredType() instanceof EArray_type) {
											i_18.unset();
											gl_19.addMember(sc, i_18);
										}
									}
								} else {
									gl_19.unset();
								}
								Value parent_surface_20 = gl_19;
								Value gl_22 = Value.alloc(parent_surface_20).create();
								if (parent_surface_20.getActualJavaType() != Value.UNSET) {
									for (int steps_22 = 1; steps_22 <= parent_surface_20.getMemberCount(); steps_22++) {
										Value i_21 = parent_surface_20.getByIndex(steps_22);
										Value refd_ent_24;
										Class cls3;
										if ((cls3 = CManifold_surface_shape_representation.pathClassCache) == null)
											try {
												cls3 = Class.forName("quarafen.STechnical_data_packaging.CPath");
												CManifold_surface_shape_representation.pathClassCache = cls3;
											} catch (ClassNotFoundException e) {
												throw new NoClassDefFoundError(e.getMessage());
											}
										refd_ent_24 = i_21.groupReference(sc, cls3);
										Value parent_surface_27 = refd_ent_24.getAttribute("edge_list", sc);
										Value gl_28 = Value.alloc(parent_surface_27).create();
										if (parent_surface_27.getActualJavaType() != Value.UNSET) {
											for (int steps_28 = 1; steps_28 <= parent_surface_27.getMemberCount(); steps_28++) {
												Value i_27 = parent_surface_27.getByIndex(steps_28);
												Value log_holder_33 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
												// A new FMsf_curve_check is created for every edge
												// and run once.
												FMsf_curve_check fn_34 = new FMsf_curve_check();
												Value parent_surface_35 = i_27.getAttribute("edge_element", sc);
												Value refd_ent_36;
												Class cls4;
												if ((cls4 = CManifold_surface_shape_representation.edgeCurveClassCache) == null)
													try {
														cls4 = Class.forName("quarafen.STechnical_data_packaging.CEdge_curve");
														CManifold_surface_shape_representation.edgeCurveClassCache = cls4;
													} catch (ClassNotFoundException e) {
														throw new NoClassDefFoundError(e.getMessage());
													}
												// edge_element is narrowed to CEdge_curve directly;
												// unlike Wr9, no earlier filter keeps only edge
												// curves.
												refd_ent_36 = parent_surface_35.groupReference(sc, cls4);
												// An edge offends when NOT of the check is TRUE,
												// that is when the check returns FALSE; an UNKNOWN
												// result leaves it uncollected.
												if (log_holder_33.NOT(fn_34.run(sc, refd_ent_36.getAttribute("edge_geometry", sc))).getLogical() == Value.TRUE) {
													gl_28.addMember(sc, i_27);
												} else if (parent_surface_27.getDeclaredType() instanceof EArray_type) {
													i_27.unset();
													gl_28.addMember(sc, i_27);
												}
											}
										} else {
											gl_28.unset();
										}
										// A loop with any failing edge is recorded.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_28), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
											gl_22.addMember(sc, i_21);
										} else if (parent_surface_20.getDeclaredType() instanceof EArray_type) {
											i_21.unset();
											gl_22.addMember(sc, i_21);
										}
									}
								} else {
									gl_22.unset();
								}
								// Advanced faces pass regardless; other faces offend with any
								// recorded loop.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_22), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Wr5 requires every face of every boundary of every shell based surface model item to be a
	 * face surface. Each boundary is narrowed to CConnected_face_set to read cfs_faces.
	 */
	public int rManifold_surface_shape_representationWr5(SdaiContext sc) throws SdaiException {
		Value parent_surface_0 = Value.alloc(CManifold_surface_shape_representation.definition).set(sc, this);
		Value gl_2 = parent_surface_0.getAttribute(CRepresentation.attributeItems(null), sc);
		Value agg_3 = Value.alloc(gl_2).create();
		if (gl_2.getActualJavaType() != Value.UNSET) {
			for (int steps_2 = 1; steps_2 <= gl_2.getMemberCount(); steps_2++) {
				Value i_1 = gl_2.getByIndex(steps_2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.SHELL_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"), i_1.typeOfV(sc)).getLogical() == Value.TRUE) {
					agg_3.addMember(sc, i_1);
				} else if (gl_2.getDeclaredType() instanceof EArray_type) {
					i_1.unset();
					agg_3.addMember(sc, i_1);
				}
			}
		} else {
			agg_3.unset();
		}
		Value parent_surface_2 = agg_3;
		Value gl_4 = Value.alloc(parent_surface_2).create();
		if (parent_surface_2.getActualJavaType() != Value.UNSET) {
			for (int steps_4 = 1; steps_4 <= parent_surface_2.getMemberCount(); steps_4++) {
				Value i_3 = parent_surface_2.getByIndex(steps_4);
				Value refd_ent_6;
				Class cls;
				if ((cls = CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache) == null)
					try {
						cls = Class.forName("quarafen.STechnical_data_packaging.CShell_based_surface_model");
						CManifold_surface_shape_representation.shellBasedSurfaceModelClassCache = cls;
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				refd_ent_6 = i_3.groupReference(sc, cls);
				Value parent_surface_9 = refd_ent_6.getAttribute("sbsm_boundary", sc);
				Value gl_10 = Value.alloc(parent_surface_9).create();
				if (parent_surface_9.getActualJavaType() != Value.UNSET) {
					for (int steps_10 = 1; steps_10 <= parent_surface_9.getMemberCount(); steps_10++) {
						Value i_9 = parent_surface_9.getByIndex(steps_10);
						Value refd_ent_12;
						Class cls2;
						if ((cls2 = CManifold_surface_shape_representation.connectedFaceSetClassCache) == null)
							try {
								cls2 = Class.forName("quarafen.STechnical_data_packaging.CConnected_face_set");
								CManifold_surface_shape_representation.connectedFaceSetClassCache = cls2;
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
						refd_ent_12 = i_9.groupReference(sc, cls2);
						Value parent_surface_15 = refd_ent_12.getAttribute("cfs_faces", sc);
						Value gl_16 = Value.alloc(parent_surface_15).create();
						if (parent_surface_15.getActualJavaType() != Value.UNSET) {
							for (int steps_16 = 1; steps_16 <= parent_surface_15.getMemberCount(); steps_16++) {
								Value i_15 = parent_surface_15.getByIndex(steps_16);
								// A face offends when FACE_SURFACE is not in its TYPEOF set; no
								// advanced face exemption applies in this rule.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc, Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.FACE_SURFACE", "TECHNICAL_DATA_PACKAGING"), i_15.typeOfV(sc))).getLogical() == Value.TRUE) {
									gl_16.addMember(sc, i_15);
								} else if (parent_surface_15.getDeclaredType() instanceof EArray_type) {
									i_15.unset();
									gl_16.addMember(sc, i_15);
								}
							}
						} else {
							gl_16.unset();
						}
						// A boundary with any offending face is recorded.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
							gl_10.addMember(sc, i_9);
						} else if (parent_surface_9.getDeclaredType() instanceof EArray_type) {
							i_9.unset();
							gl_10.addMember(sc, i_9);
						}
					}
				} else {
					gl_10.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical() == Value.TRUE) {
					gl_4.addMember(sc, i_3);
				} else if (parent_surface_2.getDeclaredType() instanceof EArray_type) {
					i_3.unset();
					gl_4.addMember(sc, i_3);
				}
			}
		} else {
			gl_4.unset();
		}
		// TRUE when gl_4 stays empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(gl_4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

	/**
	 * Lazily resolved classes used for group references. Each cache is filled by whichever rule
	 * first needs that class, and is then reused by every rule and every instance.
	 */
	static Class mappedItemClassCache;
	/**
	 * Used by Wr4 through Wr14, wherever a first-stage item is narrowed to the shell based surface
	 * model class.
	 */
	static Class shellBasedSurfaceModelClassCache;
	/**
	 * Read by every rule that descends into the faces of boundaries, Wr5 through Wr14.
	 */
	static Class connectedFaceSetClassCache;
	/**
	 * Only Wr6 uses it, to read face_geometry.
	 */
	static Class faceSurfaceClassCache;
	/**
	 * Shared by Wr13 and Wr14 for the vertex loop class.
	 */
	static Class vertexLoopClassCache;
	/**
	 * Shared by Wr12 and Wr14; Wr12 reads it twice for every edge, once per end.
	 */
	static Class vertexPointClassCache;
	/**
	 * Used by Wr8 through Wr12 to read edge_list.
	 */
	static Class pathClassCache;
	/**
	 * Used by Wr9 and Wr10 to reach edge_geometry.
	 */
	static Class edgeCurveClassCache;
}
