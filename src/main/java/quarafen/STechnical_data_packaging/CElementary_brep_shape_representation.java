/*
 * Models one entity type of a product-data schema as a Java class. It reports its entity
 * definition, runs two usedin queries, derives id and description by running function objects, and
 * copies three attribute slots to and from a ComplexEntityValue. It also checks twelve numbered
 * rules. Each rule method wraps the instance in Value objects and filters the items attribute by
 * the type names that typeOfV reports. It then walks inward through shells, faces, bounds and
 * edges, collecting offending elements level by level. An outer element counts as offending as
 * soon as its inner collection of offenders is non-empty. setAll and getAll must agree on slot
 * indices.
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

public class CElementary_brep_shape_representation extends quarafen.STechnical_data_packaging.CShape_representation implements EElementary_brep_shape_representation {

	/**
	 * Class-wide entity definition. getInstanceType returns it, the usedin queries pass it to
	 * makeUsedin, and every rule method passes it to Value.alloc when wrapping this instance, so
	 * all of them see the same type.
	 */
	public static final CEntity_definition definition;
static { 
		// The definition is resolved once, when the class is loaded.
		definition = initEntityDefinition(CElementary_brep_shape_representation.class, STechnical_data_packaging.ss);
}
	/**
	 * Every instance of this class reports the same shared definition object, whatever data it
	 * holds.
	 */
	public EEntity_definition getInstanceType() {
		return  definition;
	}
	
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {

		super.changeReferences(from, to);
	}

	/**
	 * Casts the given item to CEntity and lets its makeUsedin search domain with this entity's
	 * definition, filling result. The int returned is whatever makeUsedin returns. An argument
	 * that is not a CEntity fails the cast with ClassCastException before any search starts.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a1$, domain, result);
	}
	/**
	 * Same pattern as usedinItems, applied to a representation context. Only the attribute key
	 * handed to makeUsedin (a2$ instead of a1$) and the argument type differ.
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
	}
	/**
	 * Never reports true or false: it always throws SdaiException with code 500. Callers cannot
	 * probe id this way and must read it through getId instead.
	 */
	public boolean testId(ERepresentation type) throws SdaiException {
		 throw new SdaiException(500);
	}
	/**
	 * Wraps this instance in a Value typed by the shared definition and hands it to a fresh
	 * FGet_id_value. The returned Value is whatever that function object computes; nothing is
	 * cached between calls.
	 */
	public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
		 return (new FGet_id_value()).run(context, Value.alloc(definition).set(context,this));
	}
	public String getId(ERepresentation type) throws SdaiException {
		// Convenience overload. It finds the SdaiContext by walking from the owning model to its
		// repository, then its session, and passes null as the type argument to the context
		// overload. It then unwraps the result with getString. The instance must be reachable
		// through that chain for this to work.
		return this.getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
	/**
	 * Static accessor: returns the same d0$ descriptor whatever type argument is given.
	 */
	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		 return d0$;
	}
	/**
	 * Like testId, this always throws SdaiException with code 500 instead of answering. The
	 * description value is available only through getDescription.
	 */
	public boolean testDescription(ERepresentation type) throws SdaiException {
		 throw new SdaiException(500);
	}
	/**
	 * Follows the same pattern as getId, but runs FGet_description_value on this instance wrapped
	 * as a Value.
	 */
	public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
		 return (new FGet_description_value()).run(context, Value.alloc(definition).set(context,this));
	}
	public String getDescription(ERepresentation type) throws SdaiException {
		// Resolves the context through the same model, repository and session chain as the String
		// getId, then returns the derived value as a String.
		return this.getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		 // Static accessor: returns d1$ regardless of the type argument.
		 return d1$;
	}

	/**
	 * A null cev resets all three attributes. Otherwise they are read from position 1 of cev,
	 * using indices 0, 1 and 2, which must stay aligned with getAll.
	 */
	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if( cev == null) {
			a0 = null;
			// Two statements share this line. The unsetAll call runs only when a1 is a CAggregate,
			// but the assignment of null after the semicolon is outside the if and always runs, so
			// a1 ends null in either case.
			if( a1 instanceof CAggregate) a1.unsetAll(); a1 = null;
			// The single-instance slot is not nulled directly. It takes whatever unset_instance
			// returns for the current value.
			a2 = unset_instance(a2);
		} else {
			a0 = cev.entityValues[1].getString(0);
			// The instance aggregate at index 1 is cast to ARepresentation_item, with this
			// instance passed along to the builder. The cast must hold for whatever aggregate
			// getInstanceAggregate produces here.
			a1 = (ARepresentation_item)cev.entityValues[1].getInstanceAggregate(1, a1$, this);
			a2 = cev.entityValues[1].getInstance(2, this, a2$);
		}
	}
	/**
	 * Writes the three fields into the same entityValues[1] slots that setAll reads: index 0 for
	 * the string, index 1 for the aggregate and index 2 for the single instance. Renumbering one
	 * method without the other would shift values between attributes.
	 */
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[1].setString(0, a0);
		cev.entityValues[1].setInstanceAggregate(1, a1);
		cev.entityValues[1].setInstance(2, a2);
	}

	// Every edge of an edge loop must have a line, conic or polyline as its curve geometry
	public int rElementary_brep_shape_representationWr6(SdaiContext ctx) throws SdaiException {
		// Items are read through a Value that wraps this instance with the shared definition, so
		// the value layer resolves the attribute. Wr11, Wr9 and Wr10 instead read it with get()
		// into a generic set.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		// Collects the items whose typeOfV names include the manifold-solid-brep type qualified
		// with the schema name. The result is allocated from items before filling.
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			// Aggregate members are addressed from 1 up to getMemberCount inclusive; index 0 is
			// never read. Every loop in the rule methods uses this convention.
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			// An unset items value leaves solids unset rather than empty. The next block then
			// skips its loop entirely and also marks badSolids unset.
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// The shells walked for each solid are whatever aggregate FMsb_shells returns for
				// it. If that value is unset, the shell loop is skipped and badShells is unset.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// The shell is viewed through CConnected_face_set before cfs_faces is
						// read, so the attribute is taken from that entity's group of the shell.
						Value faces = shell.groupReference(ctx, CConnected_face_set.class).getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								// Each face's bounds are its face bound entries. The following
								// filter keeps a bound entry when its own bound attribute's type
								// names include the edge-loop type. The entry kept is the face
								// bound, not the loop it points to.
								Value bounds = face.getAttribute("bounds", ctx);
								Value edgeLoops = Value.alloc(bounds).create();
								if(bounds.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= bounds.getMemberCount(); m++) {
										Value bound = bounds.getByIndex(m);
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), bound.getAttribute("bound", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) edgeLoops.addMember(ctx, bound);
										else if(bounds.getDeclaredType() instanceof EArray_type) {
											bound.unset();
											edgeLoops.addMember(ctx, bound);
										}
									}
								} else {
									edgeLoops.unset();
								}
								Value badLoops = Value.alloc(edgeLoops).create();
								if(edgeLoops.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= edgeLoops.getMemberCount(); m++) {
										Value loop = edgeLoops.getByIndex(m);
										// From the kept face bound, the code follows bound, views
										// the result as CPath and takes its edge_list, so the
										// edges checked are the path's edges.
										Value edges = loop.getAttribute("bound", ctx).groupReference(ctx, CPath.class).getAttribute("edge_list", ctx);
										Value badEdges = Value.alloc(edges).create();
										if(edges.getActualJavaType() != Value.UNSET) {
											for(int n = 1; n <= edges.getMemberCount(); n++) {
												Value edge = edges.getByIndex(n);
												// The three permitted curve type names are rebuilt
												// as a fresh generic aggregate for every edge.
												// Nothing is shared between iterations.
												Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
												curveTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
												curveTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
												curveTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"));
												// An edge is bad unless intersecting the permitted
												// names with its edge geometry's typeOfV names
												// leaves exactly one entry. Example: geometry typed
												// only as a line gives 1, so the edge passes. A
												// circle outside all three gives 0, so the edge is
												// bad. A geometry naming two of them gives 2, so it
												// is bad too.
												if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, curveTypes, edge.getAttribute("edge_element", ctx).groupReference(ctx, CEdge_curve.class).getAttribute("edge_geometry", ctx).typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == Value.TRUE) badEdges.addMember(ctx, edge);
												else if(edges.getDeclaredType() instanceof EArray_type) {
													edge.unset();
													badEdges.addMember(ctx, edge);
												}
											}
										} else {
											badEdges.unset();
										}
										// A loop is flagged once its badEdges has any members.
										// With one bad edge out of four, sizeOf is 1, the equality
										// with 0 is false, and NOT makes the test true.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badLoops.addMember(ctx, loop);
										else if(edgeLoops.getDeclaredType() instanceof EArray_type) {
											loop.unset();
											badLoops.addMember(ctx, loop);
										}
									}
								} else {
									badLoops.unset();
								}
								// The same non-empty test lifts bad loops to the face. One failing
								// loop is enough to mark its whole face.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// A shell is marked bad as soon as any of its faces is.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// A solid is marked bad as soon as any of its shells is. The outermost collection
				// therefore lists exactly the solids containing an offending edge somewhere below.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// Returns the logical code of sizeOf(badSolids) equal to 0. Example: three solids with one
		// bad gives size 1, so the result is the false code. A representation with no manifold
		// solid breps at all yields an empty badSolids, so the rule holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every face surface must have an elementary surface as its geometry
	public int rElementary_brep_shape_representationWr4(SdaiContext ctx) throws SdaiException {
		// Same item retrieval and solid filter as the edge rules, but the walk stops at faces
		// instead of descending into bounds and edges.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// For each solid the shells come from FMsb_shells, exactly as in the other nested
				// rules.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// Faces are read through the CConnected_face_set view of each shell.
						Value faces = shell.groupReference(ctx, CConnected_face_set.class).getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								// The face is viewed as CFace_surface and its face_geometry's type
								// names are tested for the elementary-surface name. Example: a
								// geometry typed as a plane that is also an elementary surface
								// passes. A geometry whose names lack that entry makes the face
								// bad.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.ELEMENTARY_SURFACE", "TECHNICAL_DATA_PACKAGING"), face.groupReference(ctx, CFace_surface.class).getAttribute("face_geometry", ctx).typeOfV(ctx))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// A shell with at least one bad face is added to badShells.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// A solid is flagged as soon as any of its shells has a face that failed.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// Holds only when no solid was flagged. With no items at all the filters stay empty and
		// the rule holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every face of a shell must be a face surface
	public int rElementary_brep_shape_representationWr3(SdaiContext ctx) throws SdaiException {
		// The setup matches the other rules: items are read through the wrapped instance, then
		// narrowed to manifold solid breps.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// Shells again come from FMsb_shells for each solid.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// Unlike most rules, cfs_faces is read directly from the shell without a
						// CConnected_face_set view.
						Value faces = shell.getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								// The test is on the face's own type names. A face whose typeOfV
								// set lacks the face-surface name is collected as bad, whatever
								// its geometry.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.FACE_SURFACE", "TECHNICAL_DATA_PACKAGING"), face.typeOfV(ctx))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// One non-face-surface face marks its shell.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// Any flagged shell marks the solid that owns it.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// The result is the false code whenever at least one solid holds a face of another type.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every mapped item must map an elementary brep shape representation
	public int rElementary_brep_shape_representationWr11(SdaiContext ctx) throws SdaiException {
		// Items are fetched with get() and placed into a generic set Value instead of being read
		// through a wrapped instance. Wr9 and Wr10 do the same.
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(ctx, get(CRepresentation.attributeItems(null)));
		Value mappedItems = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// Keeps only the items whose type names include the mapped-item name qualified
				// with the schema.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) mappedItems.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					mappedItems.addMember(ctx, item);
				}
			}
		} else {
			mappedItems.unset();
		}
		Value badItems = Value.alloc(mappedItems).create();
		if(mappedItems.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= mappedItems.getMemberCount(); i++) {
				Value mappedItem = mappedItems.getByIndex(i);
				// The target type name is assembled by concatenating the schema-qualified prefix
				// value with the entity name. Each mapped item is viewed as CMapped_item, then
				// mapping_source and its mapped_representation are followed. A mapped item whose
				// representation lacks that name in its typeOfV set is bad.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "ELEMENTARY_BREP_SHAPE_REPRESENTATION")), mappedItem.groupReference(ctx, CMapped_item.class).getAttribute("mapping_source", ctx).getAttribute("mapped_representation", ctx).typeOfV(ctx))).getLogical() == Value.TRUE) badItems.addMember(ctx, mappedItem);
				else if(mappedItems.getDeclaredType() instanceof EArray_type) {
					mappedItem.unset();
					badItems.addMember(ctx, mappedItem);
				}
			}
		} else {
			badItems.unset();
		}
		// True when no mapped item failed. With no mapped items at all, badItems is empty and the
		// rule holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// At least one item is a manifold solid brep or a mapped item
	public int rElementary_brep_shape_representationWr2(SdaiContext ctx) throws SdaiException {
		// This rule counts matches instead of offenders, so its final test is the reverse of the
		// others.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value matching = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// The two accepted type names are rebuilt for each item. The order of adding them
				// does not affect the intersection size.
				Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				allowedTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"));
				allowedTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
				// An item matches when the intersection of the accepted names with its typeOfV
				// names has exactly one entry. Example: a mapped item gives {mapped item}, size 1,
				// and is collected. An axis placement gives size 0 and is skipped.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, allowedTypes, item.typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == Value.TRUE) matching.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					matching.addMember(ctx, item);
				}
			}
		} else {
			matching.unset();
		}
		// Uses greater-than-zero on the match count. Items of one placement and one mapped item
		// give 1 > 0, so the result is true. Empty items give 0, so the result is false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every item is a manifold solid brep, faceted brep, mapped item or axis2 placement 3d
	public int rElementary_brep_shape_representationWr1(SdaiContext ctx) throws SdaiException {
		// This rule checks every item directly, without descending into shells or faces.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value badItems = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// Four accepted type names are placed in a fresh aggregate for each item.
				Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				allowedTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"));
				allowedTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.FACETED_BREP", "TECHNICAL_DATA_PACKAGING"));
				allowedTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
				allowedTypes.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.AXIS2_PLACEMENT_3D", "TECHNICAL_DATA_PACKAGING"));
				// An item is bad unless exactly one of the four names appears in its typeOfV set.
				// Example: a faceted brep gives size 1 and passes. A plain curve gives 0 and is
				// bad. An item carrying two listed names gives 2 and is also bad.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, allowedTypes, item.typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == Value.TRUE) badItems.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					badItems.addMember(ctx, item);
				}
			}
		} else {
			badItems.unset();
		}
		// True only when badItems ends empty, so a single foreign item makes the whole rule false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every edge of an edge loop must be an edge curve
	public int rElementary_brep_shape_representationWr5(SdaiContext ctx) throws SdaiException {
		// This rule uses the same six-level walk as the edge-geometry rule: items, solids, shells,
		// faces, bounds, then edge loops.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// Each solid's shells come from FMsb_shells.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// cfs_faces is read through the CConnected_face_set view here.
						Value faces = shell.groupReference(ctx, CConnected_face_set.class).getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								// The bounds filter keeps face bound entries whose referenced
								// bound has the edge-loop type name.
								Value bounds = face.getAttribute("bounds", ctx);
								Value edgeLoops = Value.alloc(bounds).create();
								if(bounds.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= bounds.getMemberCount(); m++) {
										Value bound = bounds.getByIndex(m);
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), bound.getAttribute("bound", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) edgeLoops.addMember(ctx, bound);
										else if(bounds.getDeclaredType() instanceof EArray_type) {
											bound.unset();
											edgeLoops.addMember(ctx, bound);
										}
									}
								} else {
									edgeLoops.unset();
								}
								Value badLoops = Value.alloc(edgeLoops).create();
								if(edgeLoops.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= edgeLoops.getMemberCount(); m++) {
										Value loop = edgeLoops.getByIndex(m);
										// The edges come from viewing the loop's bound as CPath
										// and reading edge_list.
										Value edges = loop.getAttribute("bound", ctx).groupReference(ctx, CPath.class).getAttribute("edge_list", ctx);
										Value badEdges = Value.alloc(edges).create();
										if(edges.getActualJavaType() != Value.UNSET) {
											for(int n = 1; n <= edges.getMemberCount(); n++) {
												Value edge = edges.getByIndex(n);
												// The edge_element is read directly from the list
												// entry, without a view. The edge is bad when its
												// element's type names lack the edge-curve name.
												if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.EDGE_CURVE", "TECHNICAL_DATA_PACKAGING"), edge.getAttribute("edge_element", ctx).typeOfV(ctx))).getLogical() == Value.TRUE) badEdges.addMember(ctx, edge);
												else if(edges.getDeclaredType() instanceof EArray_type) {
													edge.unset();
													badEdges.addMember(ctx, edge);
												}
											}
										} else {
											badEdges.unset();
										}
										// Any bad edge flags the face bound that holds it.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badLoops.addMember(ctx, loop);
										else if(edgeLoops.getDeclaredType() instanceof EArray_type) {
											loop.unset();
											badLoops.addMember(ctx, loop);
										}
									}
								} else {
									badLoops.unset();
								}
								// A face with a flagged bound becomes a bad face.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// A bad face marks its shell.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// A bad shell marks its solid.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// Returns true only when no solid reached the bad collection.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// No manifold solid brep may have an oriented closed shell as its outer shell
	public int rElementary_brep_shape_representationWr9(SdaiContext ctx) throws SdaiException {
		// Items come from get() wrapped as a generic set, the same way as in the mapped-item rule.
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(ctx, get(CRepresentation.attributeItems(null)));
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// Only manifold solid breps are checked. Other item types never reach the bad
				// collection.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// The only walk here is one level deep. A solid is bad when, viewed as
				// CManifold_solid_brep, its outer attribute's type names include the
				// oriented-closed-shell name.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.ORIENTED_CLOSED_SHELL", "TECHNICAL_DATA_PACKAGING"), solid.groupReference(ctx, CManifold_solid_brep.class).getAttribute("outer", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// True when no solid's outer shell carries that type name.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every polyline used as edge geometry must have at least three points
	public int rElementary_brep_shape_representationWr8(SdaiContext ctx) throws SdaiException {
		// This rule uses the same descent as the other edge rules, ending at individual edges of
		// edge loops.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// Each solid's shells come from FMsb_shells.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// Faces are read through the CConnected_face_set view.
						Value faces = shell.groupReference(ctx, CConnected_face_set.class).getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								Value bounds = face.getAttribute("bounds", ctx);
								Value edgeLoops = Value.alloc(bounds).create();
								if(bounds.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= bounds.getMemberCount(); m++) {
										Value bound = bounds.getByIndex(m);
										// Only face bounds whose bound is an edge loop go on to
										// the edge check.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), bound.getAttribute("bound", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) edgeLoops.addMember(ctx, bound);
										else if(bounds.getDeclaredType() instanceof EArray_type) {
											bound.unset();
											edgeLoops.addMember(ctx, bound);
										}
									}
								} else {
									edgeLoops.unset();
								}
								Value badLoops = Value.alloc(edgeLoops).create();
								if(edgeLoops.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= edgeLoops.getMemberCount(); m++) {
										Value loop = edgeLoops.getByIndex(m);
										// Edges are read from the loop's bound viewed as CPath.
										Value edges = loop.getAttribute("bound", ctx).groupReference(ctx, CPath.class).getAttribute("edge_list", ctx);
										Value badEdges = Value.alloc(edges).create();
										if(edges.getActualJavaType() != Value.UNSET) {
											for(int n = 1; n <= edges.getMemberCount(); n++) {
												Value edge = edges.getByIndex(n);
												// An edge is bad only when both AND operands hold:
												// its curve geometry is a polyline, and fewer than
												// three points were found. Example: 2 points fails
												// gequal(2, 3), NOT makes that true, so the edge is
												// bad. 3 points passes. A line geometry fails the
												// first operand, so the edge is never bad here.
												if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"), edge.getAttribute("edge_element", ctx).groupReference(ctx, CEdge_curve.class).getAttribute("edge_geometry", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(edge.groupReference(ctx, COriented_edge.class).getAttribute("edge_element", ctx).groupReference(ctx, CEdge_curve.class).getAttribute("edge_geometry", ctx).groupReference(ctx, CPolyline.class).getAttribute("points", ctx)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 3)))).getLogical() == Value.TRUE) badEdges.addMember(ctx, edge);
												else if(edges.getDeclaredType() instanceof EArray_type) {
													edge.unset();
													badEdges.addMember(ctx, edge);
												}
											}
										} else {
											badEdges.unset();
										}
										// Any such edge flags its loop.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badLoops.addMember(ctx, loop);
										else if(edgeLoops.getDeclaredType() instanceof EArray_type) {
											loop.unset();
											badLoops.addMember(ctx, loop);
										}
									}
								} else {
									badLoops.unset();
								}
								// A flagged loop makes its face bad.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// A bad face marks its shell.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// A bad shell marks its solid.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// True when no solid contains a short polyline edge.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every vertex loop must use a vertex point with a cartesian point as geometry
	public int rElementary_brep_shape_representationWr12(SdaiContext ctx) throws SdaiException {
		// This rule uses the same solid, shell and face walk, but the bound filter looks for
		// vertex loops instead of edge loops.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// Each solid's shells come from FMsb_shells.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// Faces are read through the CConnected_face_set view.
						Value faces = shell.groupReference(ctx, CConnected_face_set.class).getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								Value bounds = face.getAttribute("bounds", ctx);
								// Collects face bound entries whose bound has the vertex-loop type
								// name. As elsewhere, the face bound is stored, not the loop
								// itself.
								Value vertexLoops = Value.alloc(bounds).create();
								if(bounds.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= bounds.getMemberCount(); m++) {
										Value bound = bounds.getByIndex(m);
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"), bound.getAttribute("bound", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) vertexLoops.addMember(ctx, bound);
										else if(bounds.getDeclaredType() instanceof EArray_type) {
											bound.unset();
											vertexLoops.addMember(ctx, bound);
										}
									}
								} else {
									vertexLoops.unset();
								}
								Value badLoops = Value.alloc(vertexLoops).create();
								if(vertexLoops.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= vertexLoops.getMemberCount(); m++) {
										Value loop = vertexLoops.getByIndex(m);
										// Both tests navigate from the stored face bound through
										// CFace_bound, bound and CVertex_loop to loop_vertex. The
										// loop is bad unless loop_vertex is a vertex point whose
										// vertex_geometry is a cartesian point. Example: both
										// names present gives AND true and NOT false, so the loop
										// passes. If loop_vertex lacks the vertex-point name, AND
										// is false and the loop is bad.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"), loop.groupReference(ctx, CFace_bound.class).getAttribute("bound", ctx).groupReference(ctx, CVertex_loop.class).getAttribute("loop_vertex", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"), loop.groupReference(ctx, CFace_bound.class).getAttribute("bound", ctx).groupReference(ctx, CVertex_loop.class).getAttribute("loop_vertex", ctx).groupReference(ctx, CVertex_point.class).getAttribute("vertex_geometry", ctx).typeOfV(ctx)))).getLogical() == Value.TRUE) badLoops.addMember(ctx, loop);
										else if(vertexLoops.getDeclaredType() instanceof EArray_type) {
											loop.unset();
											badLoops.addMember(ctx, loop);
										}
									}
								} else {
									badLoops.unset();
								}
								// A face with any bad vertex loop is flagged.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// A flagged face marks its shell.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// A flagged shell marks its solid.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// True when every vertex loop found passed both type tests, or when none was found.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every void shell of a brep with voids must have orientation false
	public int rElementary_brep_shape_representationWr10(SdaiContext ctx) throws SdaiException {
		// Items are fetched with get() into a generic set, as in the mapped-item and outer-shell
		// rules.
		Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(ctx, get(CRepresentation.attributeItems(null)));
		Value brepsWithVoids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// Keeps only items whose type names include the brep-with-voids name.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.BREP_WITH_VOIDS", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) brepsWithVoids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					brepsWithVoids.addMember(ctx, item);
				}
			}
		} else {
			brepsWithVoids.unset();
		}
		Value badBreps = Value.alloc(brepsWithVoids).create();
		if(brepsWithVoids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= brepsWithVoids.getMemberCount(); i++) {
				Value brep = brepsWithVoids.getByIndex(i);
				// Each kept item is viewed as CBrep_with_voids to read its voids aggregate. An
				// unset voids value leaves positiveVoids unset and skips the loop.
				Value voids = brep.groupReference(ctx, CBrep_with_voids.class).getAttribute("voids", ctx);
				Value positiveVoids = Value.alloc(voids).create();
				if(voids.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= voids.getMemberCount(); j++) {
						Value voidShell = voids.getByIndex(j);
						// A void shell is collected only when its orientation, read through the
						// COriented_closed_shell view, is exactly the true code. False and any
						// other logical value leave it out.
						if( voidShell.groupReference(ctx, COriented_closed_shell.class).getAttribute("orientation", ctx).getLogical() == Value.TRUE) positiveVoids.addMember(ctx, voidShell);
						else if(voids.getDeclaredType() instanceof EArray_type) {
							voidShell.unset();
							positiveVoids.addMember(ctx, voidShell);
						}
					}
				} else {
					positiveVoids.unset();
				}
				// One collected void is enough to flag the whole brep. Example: voids with
				// orientations false and true give size 1, so the brep is bad.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(positiveVoids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badBreps.addMember(ctx, brep);
				else if(brepsWithVoids.getDeclaredType() instanceof EArray_type) {
					brep.unset();
					badBreps.addMember(ctx, brep);
				}
			}
		} else {
			badBreps.unset();
		}
		// True when no brep with voids had a void shell oriented true.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBreps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}

	// Every edge of an edge loop must start and end at vertex points
	public int rElementary_brep_shape_representationWr7(SdaiContext ctx) throws SdaiException {
		// This rule uses the same descent to the edges of edge loops as the other edge rules.
		Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		Value solids = Value.alloc(items).create();
		if(items.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MANIFOLD_SOLID_BREP", "TECHNICAL_DATA_PACKAGING"), item.typeOfV(ctx)).getLogical() == Value.TRUE) solids.addMember(ctx, item);
				else if(items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					solids.addMember(ctx, item);
				}
			}
		} else {
			solids.unset();
		}
		Value badSolids = Value.alloc(solids).create();
		if(solids.getActualJavaType() != Value.UNSET) {
			for(int i = 1; i <= solids.getMemberCount(); i++) {
				Value solid = solids.getByIndex(i);
				// Each solid's shells come from FMsb_shells.
				Value shells = (new FMsb_shells()).run(ctx, solid);
				Value badShells = Value.alloc(shells).create();
				if(shells.getActualJavaType() != Value.UNSET) {
					for(int j = 1; j <= shells.getMemberCount(); j++) {
						Value shell = shells.getByIndex(j);
						// Faces are read through the CConnected_face_set view.
						Value faces = shell.groupReference(ctx, CConnected_face_set.class).getAttribute("cfs_faces", ctx);
						Value badFaces = Value.alloc(faces).create();
						if(faces.getActualJavaType() != Value.UNSET) {
							for(int k = 1; k <= faces.getMemberCount(); k++) {
								Value face = faces.getByIndex(k);
								Value bounds = face.getAttribute("bounds", ctx);
								Value edgeLoops = Value.alloc(bounds).create();
								if(bounds.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= bounds.getMemberCount(); m++) {
										Value bound = bounds.getByIndex(m);
										// Only bounds whose bound is an edge loop reach the vertex
										// check.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"), bound.getAttribute("bound", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) edgeLoops.addMember(ctx, bound);
										else if(bounds.getDeclaredType() instanceof EArray_type) {
											bound.unset();
											edgeLoops.addMember(ctx, bound);
										}
									}
								} else {
									edgeLoops.unset();
								}
								Value badLoops = Value.alloc(edgeLoops).create();
								if(edgeLoops.getActualJavaType() != Value.UNSET) {
									for(int m = 1; m <= edgeLoops.getMemberCount(); m++) {
										Value loop = edgeLoops.getByIndex(m);
										// Edges are taken from the loop's bound viewed as CPath.
										Value edges = loop.getAttribute("bound", ctx).groupReference(ctx, CPath.class).getAttribute("edge_list", ctx);
										Value badEdges = Value.alloc(edges).create();
										if(edges.getActualJavaType() != Value.UNSET) {
											for(int n = 1; n <= edges.getMemberCount(); n++) {
												Value edge = edges.getByIndex(n);
												// edge_start and edge_end are read directly from the
												// list entry, and both must carry the vertex-point
												// name. Example: start is a vertex point and end is
												// not, so the second IN is false, AND is false and
												// NOT is true: the edge is bad.
												if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"), edge.getAttribute("edge_start", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"), edge.getAttribute("edge_end", ctx).typeOfV(ctx)))).getLogical() == Value.TRUE) badEdges.addMember(ctx, edge);
												else if(edges.getDeclaredType() instanceof EArray_type) {
													edge.unset();
													badEdges.addMember(ctx, edge);
												}
											}
										} else {
											badEdges.unset();
										}
										// Any bad edge flags its loop.
										if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badLoops.addMember(ctx, loop);
										else if(edgeLoops.getDeclaredType() instanceof EArray_type) {
											loop.unset();
											badLoops.addMember(ctx, loop);
										}
									}
								} else {
									badLoops.unset();
								}
								// A flagged loop makes its face bad.
								if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badFaces.addMember(ctx, face);
								else if(faces.getDeclaredType() instanceof EArray_type) {
									face.unset();
									badFaces.addMember(ctx, face);
								}
							}
						} else {
							badFaces.unset();
						}
						// A bad face marks its shell.
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badShells.addMember(ctx, shell);
						else if(shells.getDeclaredType() instanceof EArray_type) {
							shell.unset();
							badShells.addMember(ctx, shell);
						}
					}
				} else {
					badShells.unset();
				}
				// A bad shell marks its solid.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) badSolids.addMember(ctx, solid);
				else if(solids.getDeclaredType() instanceof EArray_type) {
					solid.unset();
					badSolids.addMember(ctx, solid);
				}
			}
		} else {
			badSolids.unset();
		}
		// The final test is the same as in the other rules: the logical code of badSolids having
		// size zero.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSolids), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
	}
}
