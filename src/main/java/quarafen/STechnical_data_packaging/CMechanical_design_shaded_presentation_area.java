/*
 * Implements one entity of an EXPRESS-based data model on top of its presentation-area parent. It
 * holds the entity definition, computes the id and description attributes through derivation
 * functions, and copies three representation attributes to and from a complex entity value. It
 * also evaluates five where-rules. Each rule gathers related instances (this area's items, or
 * instances that refer to it through a named attribute), filters them in one or more nested passes
 * into new aggregates, and turns the size of the last aggregate into a logical result. A member is
 * kept only when its test gives exactly TRUE, and the one-argument getters take their SdaiContext
 * from the session that owns the instance's model.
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
import quarafen.lang.SdaiModel;
import quarafen.lang.Value;

/**
 * SDAI quarafen.STechnical_data_packaging entity implementation class
 * CMechanical_design_shaded_presentation_area.
 * @see quarafen.STechnical_data_packaging.EMechanical_design_shaded_presentation_area
 */
public class CMechanical_design_shaded_presentation_area extends CPresentation_area
		implements EMechanical_design_shaded_presentation_area {

	/**
	 * SDAI-Model specific entity definition of this entity.
	 */
	public static final CEntity_definition definition;

	static {
		// Built once when the class loads, from this class and STechnical_data_packaging.ss;
		// getInstanceType and every Value.alloc(definition) in the rule methods use this same
		// object.
		definition = initEntityDefinition(CMechanical_design_shaded_presentation_area.class,
				STechnical_data_packaging.ss);
	}

	/**
	 * Returns SDAI-Model specific entity definition extended from entity
	 * definition.
	 * @return entity definition
	 */
	public EEntity_definition getInstanceType() {
		// Returns the shared static field, so every instance of this class reports the same
		// definition object.
		return definition;
	}

	/**
	 * Replaces references to an instance by another.
	 * @param from 
	 *            instance whose references are replaced.
	 * @param to 
	 *            instance that takes its place, or null to drop the
	 *            references.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
			throws SdaiException {
		// Delegates entirely to the parent; this class declares no instance fields of its own that
		// could hold references to update.
		super.changeReferences(from, to);
	}

	/**
	 * SDAI-Model specific static implicit used in method for inverse attribute.
	 * @param domain 
	 *            SDAI-Models to search for instances that use the attribute.
	 * @param instance 
	 *            instance to be used by attribute.
	 * @param type
	 *            entity data type of instance which have attribute to be used.
	 * @param result 
	 *            aggregate to which the found instances are added.
	 * @return how many instances added to the system.
	 */
	public static int usedinItems(ERepresentation type,
			ERepresentation_item instance, ASdaiModel domain,
			AEntity result) throws SdaiException {
		// a1$ is the items attribute here. The call returns how many instances of this entity,
		// found through that attribute, were added to result.
		return ((CEntity) instance).makeUsedin(
				definition, a1$, domain, result);
	}

	/**
	 * SDAI-Model specific static implicit used in method for inverse attribute.
	 * @param domain 
	 *            SDAI-Models to search for instances that use the attribute.
	 * @param instance 
	 *            instance to be used by attribute.
	 * @param type
	 *            entity data type of instance which have attribute to be used.
	 * @param result 
	 *            aggregate to which the found instances are added.
	 * @return how many instances added to the system.
	 */
	public static int usedinContext_of_items(ERepresentation type,
			ERepresentation_context instance, ASdaiModel domain,
			AEntity result) throws SdaiException {
		// Same lookup as usedinItems, but through a2$; the count returned is whatever makeUsedin
		// reports as added to result.
		return ((CEntity) instance).makeUsedin(
				definition, a2$, domain, result);
	}

	public boolean testId(ERepresentation type) throws SdaiException {
		// Every call fails with SdaiException code 500, so callers cannot test whether id is set;
		// its value is only reachable through getId, which computes it.
		throw new SdaiException(500);
	}

	public Value getId(ERepresentation type, SdaiContext sdaiContext)
			throws SdaiException {
		// Wraps this instance in a Value typed by definition and passes it to the derivation
		// function; the resulting Value is returned without conversion.
		return new FGet_id_value().run( sdaiContext, 
				Value.alloc(definition).set(sdaiContext, this));
	}

	public String getId(ERepresentation type) throws SdaiException {
		// No context is passed in, so it is taken from the session reached through this instance's
		// model and its repository.
		SdaiModel model = findEntityInstanceSdaiModel();
		SdaiContext context = model.getRepository().getSession().getSdaiContext();
		// The two-argument overload never reads its type argument, so null is enough here;
		// getString turns the derived Value into a Java string.
		return getId(null, context).getString();
	}

	/**
	 * Returns attribute adapter of implemented attribute
	 * <code>id</code> for value setting.
	 */
	public static EAttribute attributeId(ERepresentation type)
			throws SdaiException {
		// Returns the inherited d0$ adapter for any type argument, null included.
		return d0$;
	}

	public boolean testDescription(ERepresentation type) throws SdaiException {
		// Fails with code 500 on every call, in the same way as testId.
		throw new SdaiException(500);
	}

	public Value getDescription(ERepresentation type, SdaiContext sdaiContext)
			throws SdaiException {
		// Same pattern as getId: this instance, wrapped as a Value of definition, is passed to the
		// description derivation function.
		return new FGet_description_value().run( sdaiContext, 
				Value.alloc(definition).set(sdaiContext, this));
	}
	
	public String getDescription(ERepresentation type) throws SdaiException {
		SdaiModel model = findEntityInstanceSdaiModel();
		// Looks up the context through model, repository and session, as the one-argument getId
		// does.
		SdaiContext context = model.getRepository().getSession().getSdaiContext();
		return getDescription(null, context).getString();
	}

	/**
	 * Returns attribute adapter of implemented attribute
	 * <code>description</code> for value setting.
	 */
	public static EAttribute attributeDescription(ERepresentation type)
			throws SdaiException {
		// Returns the inherited d1$ adapter whatever type is given.
		return d1$;
	}

	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value means all three attributes are cleared rather than read.
		if (v == null) {
			a0 = null;
			// An existing items aggregate has its members unset before the field is dropped; a
			// value that is not a CAggregate is simply discarded.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			// The reference attribute goes through unset_instance instead of a plain null
			// assignment, and its return value becomes the new field value.
			a2 = unset_instance(a2);
		} else {
			// Slot 3 of entityValues holds the Representation part; positions 0, 1 and 2 feed a0,
			// a1 and a2, in the same order that getAll writes them.
			a0 = v.entityValues[3 /**ERepresentation*/].getString(0);
			// The aggregate is read with a1$ as its attribute and this as its owner, then cast to
			// ARepresentation_item.
			a1 = (ARepresentation_item) v.entityValues[3].getInstanceAggregate(1, a1$, this);
			a2 = v.entityValues[3].getInstance(2, this, a2$);
		}
	}

	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Writes to the same slot and positions that setAll reads, so changing the layout in one
		// method requires the same change in the other.
		v.entityValues[3 /**ERepresentation*/].setString(0, a0);
		v.entityValues[3].setInstanceAggregate(1, a1);
		v.entityValues[3].setInstance(2, a2);
	}

	/** 
	 * Every item is an axis2_placement or a mapped item whose mapped
	 * representation is a presentation view.
	 */
	public int rMechanical_design_shaded_presentation_areaWr1(
			SdaiContext sdaiContext) throws SdaiException {
		// Reads items through the Representation attribute adapter; the result can be an unset
		// Value rather than an empty bag, and that case is handled below.
		Value v_bag1 = Value.alloc(definition).set(sdaiContext, this).getAttribute( 
				CRepresentation.attributeItems(null),sdaiContext);
		
		// The collector starts as an empty aggregate of the same kind as the source, and it ends
		// up holding the items that break the rule.
		Value v_aggri = Value.alloc(v_bag1).create();
		
		// actual java type 11 marks an unset aggregate, logical value 2 is TRUE
		if (v_bag1.getActualJavaType() != Value.UNSET) {
			// Members are indexed from 1 up to getMemberCount, inclusive.
			for(int i3=1;i3<=v_bag1.getMemberCount();i3++) {
				Value v_itemri = v_bag1.getByIndex(i3);
				
				Value v_log1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_log2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_isPlacement = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"),
						v_itemri.typeOfV(sdaiContext));
				Value v_log3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_isMapped = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
						v_itemri.typeOfV(sdaiContext));
				Value v_log4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_viewType = Value.alloc(ExpressTypes.STRING_TYPE)
						.set(sdaiContext, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING");
				// Violation test: NOT(placement OR (mapped AND its mapped representation is a
				// presentation view)). Java evaluates every argument before AND and OR combine
				// them, so the mapping_source chain is walked for every item, placements included.
				Value v_logexp8 = v_log1.NOT(
						v_log2.OR(sdaiContext, v_isPlacement,
								v_log3.AND(sdaiContext, v_isMapped,
										v_log4.IN(sdaiContext, v_viewType,
												v_itemri.groupReference(sdaiContext, CMapped_item.class)
														.getAttribute("mapping_source", sdaiContext)
														.getAttribute("mapped_representation", sdaiContext).typeOfV(sdaiContext)))));
				// Only an exact TRUE adds the item. A mapped item of a presentation view gives
				// NOT(FALSE OR (TRUE AND TRUE)), which is FALSE, so it is skipped. An item that is
				// neither a placement nor mapped gives NOT(FALSE OR FALSE), which is TRUE, so it
				// is added.
				if (v_logexp8.getLogical() == Value.TRUE) {
					v_aggri.addMember(sdaiContext, v_itemri);
				} else if (v_bag1.getDeclaredType() instanceof EArray_type) {
					v_itemri.unset();
					v_aggri.addMember(sdaiContext, v_itemri);
				}
			}
		} else {
			// An unset source makes the collector unset as well, instead of leaving it empty.
			v_aggri.unset();
		}
		
		// The rule holds when nothing was collected: the SIZEOF = 0 comparison is converted into
		// the logical code returned to the caller.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
	}		

	/**
	 * No mapped presentation view may contain a camera_image_3d_with_scale
	 * whose mapping origin is exactly one of the listed camera models.
	 */
	public int rMechanical_design_shaded_presentation_areaWr5(
			SdaiContext sdaiContext) throws SdaiException {
		Value v_bag1 = Value.alloc(definition).set(sdaiContext, this).getAttribute(
				CRepresentation.attributeItems(null),sdaiContext);
		
		// Pass 1 keeps only the mapped items of this area.
		Value v_aggri = Value.alloc(v_bag1).create();
		
		if (v_bag1.getActualJavaType() != Value.UNSET) {
			for(int i3=1;i3<=v_bag1.getMemberCount();i3++) {
				Value v_itemri = v_bag1.getByIndex(i3);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
						v_itemri.typeOfV(sdaiContext)).getLogical() == Value.TRUE) {
					v_aggri.addMember(sdaiContext, v_itemri);
				} else if (v_bag1.getDeclaredType() instanceof EArray_type) {
					v_itemri.unset();
					v_aggri.addMember(sdaiContext, v_itemri);
				}
			}
		} else {
			v_aggri.unset();
		}
		
		Value v_bag2 = v_aggri;
		
		// Pass 2 narrows these to mapped items whose mapped representation is a presentation view.
		Value v_aggri2 = Value.alloc(v_bag2).create();
		
		if (v_bag2.getActualJavaType() != Value.UNSET) {
			for(int i4=1;i4<=v_bag2.getMemberCount();i4++) {
				Value v_itemri2 = v_bag2.getByIndex(i4);
				Value v_log14 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// The type name is rebuilt on every iteration even though it does not depend on
				// the item.
				Value v_viewType = Value.alloc(ExpressTypes.STRING_TYPE)
						.set(sdaiContext, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING");
				if (v_log14.IN(sdaiContext, v_viewType,
						v_itemri2.groupReference(sdaiContext, CMapped_item.class)
								.getAttribute("mapping_source", sdaiContext)
								.getAttribute("mapped_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == Value.TRUE) {
					v_aggri2.addMember(sdaiContext, v_itemri2);
				} else if (v_bag2.getDeclaredType() instanceof EArray_type) {
					v_itemri2.unset();
					v_aggri2.addMember(sdaiContext, v_itemri2);
				}
			}
		} else {
			v_aggri2.unset();
		}
		
		Value v_bag3 = v_aggri2;
		
		// Pass 3 keeps each such view item whose representation contains at least one matching
		// camera image, by the test below.
		Value v_aggri3 = Value.alloc(v_bag3).create();
		
		if (v_bag3.getActualJavaType() != Value.UNSET) {
			for(int i5=1;i5<=v_bag3.getMemberCount();i5++) {
				Value v_itemri3 = v_bag3.getByIndex(i5);
				
				// Three qualified camera model type names, rebuilt for each view item; they are
				// intersected with the type names of each inner item's mapping origin.
				Value v_cameraModels = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				v_cameraModels.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_MODEL_D3")));
				v_cameraModels.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_MODEL_D3_WITH_HLHSR")));
				v_cameraModels.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_MODEL_WITH_LIGHT_SOURCES")));
				
				// Follows mapping_source to mapped_representation, then reads that
				// representation's items as the inner source.
				Value v_repr1 = v_itemri3.groupReference(sdaiContext, CMapped_item.class)
						.getAttribute("mapping_source", sdaiContext).getAttribute("mapped_representation", sdaiContext);
				
				Value v_bag6 = v_repr1.groupReference(sdaiContext, CRepresentation.class)
						.getAttribute("items", sdaiContext);
				
				Value v_aggri6 = Value.alloc(v_bag6).create();
				
				if (v_bag6.getActualJavaType() != Value.UNSET) {
					for(int i6=1;i6<=v_bag6.getMemberCount();i6++) {
						Value v_itemri4 = v_bag6.getByIndex(i6);
						
						Value v_log25 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// The inner item must be a camera_image_3d_with_scale.
						Value v_typeMatch = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
										Value.alloc().addOrUnionOrConcatenate(sdaiContext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_IMAGE_3D_WITH_SCALE")),
										v_itemri4.typeOfV(sdaiContext));
						Value v_log27 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_count = Value.alloc(ExpressTypes.INTEGER_TYPE);
						Value v_intersection = Value.alloc();
						
						// An inner item matches when it is a camera_image_3d_with_scale and the
						// type names of its mapping origin share exactly one entry with the
						// three-name list. An intersection holding one name gives SIZEOF 1 and
						// matches; one holding two names gives 2 and does not.
						if (v_log25.AND(sdaiContext, v_typeMatch,
								v_log27.equal(sdaiContext,
										v_count.sizeOf(v_intersection.mulOrIntersect(sdaiContext, v_cameraModels,
												v_itemri4.groupReference(sdaiContext, CMapped_item.class)
														.getAttribute("mapping_source", sdaiContext)
														.getAttribute("mapping_origin", sdaiContext).typeOfV(sdaiContext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == Value.TRUE) {
							v_aggri6.addMember(sdaiContext, v_itemri4);
						} else if (v_bag6.getDeclaredType() instanceof EArray_type) {
							v_itemri4.unset();
							v_aggri6.addMember(sdaiContext, v_itemri4);
						}
					}
				} else {
					v_aggri6.unset();
				}
				
				// A view item is collected when its inner collector is not empty, meaning at least
				// one inner item matched.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri6),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == Value.TRUE) {
					v_aggri3.addMember(sdaiContext, v_itemri3);
				} else if (v_bag3.getDeclaredType() instanceof EArray_type) {
					v_itemri3.unset();
					v_aggri3.addMember(sdaiContext, v_itemri3);
				}
			}
		} else {
			v_aggri3.unset();
		}
		
		// The rule holds only when no view item was collected in pass 3.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri3),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
	}
	
	/**
	 * Every planar presentation size of this area, and of each presentation
	 * set area using it, has positive x and y sizes.
	 */
	public int rMechanical_design_shaded_presentation_areaWr3(
			SdaiContext sdaiContext) throws SdaiException {
		// Collects every presentation_size whose unit attribute refers to this area; the attribute
		// is named by joining the qualified "*." prefix to PRESENTATION_SIZE.UNIT.
		Value v_bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn( Value.alloc(definition).set(sdaiContext, this),
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PRESENTATION_SIZE.UNIT")));
		
		Value v_aggri = Value.alloc(v_bag).create();
		
		if (v_bag.getActualJavaType() != Value.UNSET) {
			for(int i3=1;i3<=v_bag.getMemberCount();i3++) {
				Value v_itemri = v_bag.getByIndex(i3);
				
				Value v_log9 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_log13 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_log14 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// size is read twice, once for each axis, and each read is viewed as a
				// planar_extent through groupReference to reach its size field.
				final Value v_sizeForX = v_itemri.getAttribute("size",sdaiContext);
				Value v_log15 = v_log14.greater(sdaiContext,
						v_sizeForX.groupReference(sdaiContext, CPlanar_extent.class).getAttribute("size_in_x",sdaiContext),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
				Value v_log17 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				final Value v_sizeForY = v_itemri.getAttribute("size",sdaiContext);
				
				// A size is collected when NOT(size_in_x > 0 AND size_in_y > 0) is exactly TRUE. A
				// size of 210 by 297 gives NOT(TRUE) and is skipped; 210 by 0 gives NOT(FALSE) and
				// is collected.
				if (v_log9.NOT(v_log13.AND(sdaiContext, v_log15,
						v_log17.greater(sdaiContext,
								v_sizeForY.groupReference(sdaiContext, CPlanar_extent.class).getAttribute("size_in_y",sdaiContext),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical() == Value.TRUE) {
					v_aggri.addMember(sdaiContext, v_itemri);
				} else if (v_bag.getDeclaredType() instanceof EArray_type) {
					v_itemri.unset();
					v_aggri.addMember(sdaiContext, v_itemri);
				}
			}
		} else {
			v_aggri.unset();
		}

		// Second search: area_in_set instances whose area attribute refers to this area.
		Value v_bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn( Value.alloc(definition).set(sdaiContext, this),
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AREA_IN_SET.AREA")));
		
		Value v_aggri2 = Value.alloc(v_bag2).create();
		
		if (v_bag2.getActualJavaType() != Value.UNSET) {
			for(int i4=1;i4<=v_bag2.getMemberCount();i4++) {
				Value v_itemri2 = v_bag2.getByIndex(i4);
				// An area_in_set is kept only when the type names of its in_set include
				// PRESENTATION_SET.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PRESENTATION_SET")),
						v_itemri2.getAttribute("in_set",sdaiContext).typeOfV(sdaiContext)).getLogical() == Value.TRUE) {
					v_aggri2.addMember(sdaiContext, v_itemri2);
				} else if (v_bag2.getDeclaredType() instanceof EArray_type) {
					v_itemri2.unset();
					v_aggri2.addMember(sdaiContext, v_itemri2);
				}
			}
		} else {
			v_aggri2.unset();
		}
		
		Value v_bag3 = v_aggri2;
		
		Value v_aggri3 = Value.alloc(v_bag3).create();
		
		if (v_bag3.getActualJavaType() != Value.UNSET) {
			for(int i5=1;i5<=v_bag3.getMemberCount();i5++) {
				Value v_itemri3 = v_bag3.getByIndex(i5);
				
				// For each kept area_in_set, gathers the presentation sizes whose unit refers to
				// that area_in_set, then filters them with the same positive x and y test used
				// above.
				Value v_bag4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn( v_itemri3,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PRESENTATION_SIZE.UNIT")));
				
				Value v_aggri4 = Value.alloc(v_bag4).create();
				
				if (v_bag4.getActualJavaType() != Value.UNSET) {
					for(int i6=1;i6<=v_bag4.getMemberCount();i6++) {
						Value v_itemri4 = v_bag4.getByIndex(i6);
						
						Value v_log48 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log37 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log40 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_var36 = v_itemri4.getAttribute("size",sdaiContext);
						Value v_log41 = v_log40.greater(sdaiContext,
								v_var36.groupReference(sdaiContext, CPlanar_extent.class).getAttribute("size_in_x", sdaiContext),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
						Value v_log43 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_var35 = v_itemri4.getAttribute("size",sdaiContext);
						
						if (v_log48.NOT(v_log37.AND(sdaiContext, v_log41,
								v_log43.greater(sdaiContext,
										v_var35.groupReference(sdaiContext, CPlanar_extent.class).getAttribute("size_in_y",sdaiContext),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical() == Value.TRUE) {
							v_aggri4.addMember(sdaiContext, v_itemri4);
						} else if (v_bag4.getDeclaredType() instanceof EArray_type) {
							v_itemri4.unset();
							v_aggri4.addMember(sdaiContext, v_itemri4);
						}
					}
				} else {
					v_aggri4.unset();
				}

				// The area_in_set goes into the third collector when none of its sizes was
				// collected, which includes the case where it has no sizes at all.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri4),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == Value.TRUE) {
					v_aggri3.addMember(sdaiContext, v_itemri3);
				} else if (v_bag3.getDeclaredType() instanceof EArray_type) {
					v_itemri3.unset();
					v_aggri3.addMember(sdaiContext, v_itemri3);
				}
			}
		} else {
			v_aggri3.unset();
		}
		
		// Combines both counts with AND: the result is TRUE only when this area has no collected
		// size and the third collector is empty.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal( sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0) ),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal( sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri3),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0) ))).getLogical();
	}
	
	/**
	 * Checks the items of every mapped presentation view: they must be
	 * axis2_placements, mapped presentation views, or camera images that
	 * map a mechanical design shaded presentation representation.
	 */
	public int rMechanical_design_shaded_presentation_areaWr2(
			SdaiContext sdaiContext) throws SdaiException {
		Value v_bag = Value.alloc(definition).set(sdaiContext, this).getAttribute( 
				CRepresentation.attributeItems(null),sdaiContext);
		
		// Pass 1 keeps only the mapped items of this area.
		final Value aggri_nw = Value.alloc(v_bag).create();
		if (v_bag.getActualJavaType() != Value.UNSET) {
			for(int i3=1;i3<=v_bag.getMemberCount();i3++) {
				Value v_itemri = v_bag.getByIndex(i3);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
						v_itemri.typeOfV(sdaiContext) ).getLogical() == Value.TRUE) {
					aggri_nw.addMember(sdaiContext, v_itemri);
				} else if (v_bag.getDeclaredType() instanceof EArray_type) {
					v_itemri.unset();
					aggri_nw.addMember(sdaiContext, v_itemri);
				}
			}
		} else {
			aggri_nw.unset();
		}

		final Value bag_nw = aggri_nw;
		// Pass 2 keeps those whose mapped representation is a presentation view.
		final Value aggri2_nw =  Value.alloc(bag_nw).create();

		if (bag_nw.getActualJavaType() != Value.UNSET) {
			for(int i7=1;i7<=bag_nw.getMemberCount();i7++) {
				Value v_itemri2 = bag_nw.getByIndex(i7);
				Value v_log58 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value v_viewType = Value.alloc(ExpressTypes.STRING_TYPE)
						.set(sdaiContext, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING");
				if (v_log58.IN(sdaiContext, v_viewType,
						v_itemri2.groupReference(sdaiContext, CMapped_item.class)
								.getAttribute("mapping_source",sdaiContext)
								.getAttribute("mapped_representation",sdaiContext).typeOfV(sdaiContext)).getLogical() == Value.TRUE) {
					aggri2_nw.addMember(sdaiContext, v_itemri2);
				} else if (bag_nw.getDeclaredType() instanceof EArray_type) {
					v_itemri2.unset();
					aggri2_nw.addMember(sdaiContext, v_itemri2);
				}
			}
		} else {
			aggri2_nw.unset();
		}

		final Value bag2_nw = aggri2_nw;
		// Pass 3 collects each view item whose representation holds at least one offending inner
		// item.
		final Value aggri3_nw =  Value.alloc(bag2_nw).create();

		if (bag2_nw.getActualJavaType() != Value.UNSET) {
			for(int i9=1;i9<=bag2_nw.getMemberCount();i9++) {
				Value v_itemri3 = bag2_nw.getByIndex(i9);

				// Walks mapping_source to mapped_representation, then takes that representation's
				// items as the inner source.
				Value v_var41 = v_itemri3.groupReference(sdaiContext, CMapped_item.class)
						.getAttribute("mapping_source", sdaiContext)
						.getAttribute("mapped_representation",sdaiContext);
				final Value aggri4_nw =  v_var41.groupReference(sdaiContext, CRepresentation.class)
						.getAttribute("items",sdaiContext);
				final Value aggri5_nw = Value.alloc(aggri4_nw).create();
				
				if (aggri4_nw.getActualJavaType() != Value.UNSET) {
					for(int i10=1;i10<=aggri4_nw.getMemberCount();i10++) {
						Value v_itemri4 = aggri4_nw.getByIndex(i10);
						
						Value v_log6 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log9 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_isPlacement = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE)
										.set(sdaiContext, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"),
								v_itemri4.typeOfV(sdaiContext));
						Value v_log12 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// TRUE for a mapped item that is not a camera_image_3d_with_scale, so
						// camera images are judged only by the second branch of the test below.
						Value v_mappedNotCamera = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
										Value.alloc(ExpressTypes.STRING_TYPE)
												.set(sdaiContext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
										v_itemri4.typeOfV(sdaiContext)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
												Value.alloc().addOrUnionOrConcatenate(sdaiContext,
														Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
														Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_IMAGE_3D_WITH_SCALE")),
												v_itemri4.typeOfV(sdaiContext))));
						Value v_log14 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_viewType = Value.alloc(ExpressTypes.STRING_TYPE)
								.set(sdaiContext, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING");
						Value v_isCamera = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
								Value.alloc().addOrUnionOrConcatenate(sdaiContext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_IMAGE_3D_WITH_SCALE")),
								v_itemri4.typeOfV(sdaiContext));
						// First offending case: the inner item is not a placement, not a camera
						// image, and not a non-camera mapped item whose mapped representation is a
						// presentation view.
						Value v_firstCase = v_log9.NOT(v_log10.OR(sdaiContext, v_log14.OR(sdaiContext, v_isPlacement, v_isCamera),
										v_log12.AND(sdaiContext, v_mappedNotCamera,
												v_log15.IN(sdaiContext, v_viewType,
														v_itemri4.groupReference(sdaiContext, CMapped_item.class)
																.getAttribute("mapping_source", sdaiContext)
																.getAttribute("mapped_representation", sdaiContext)
																.typeOfV(sdaiContext)))));
						Value v_log18 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log20 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_log21 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value v_shadedType = Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE)
										.set(sdaiContext, "MECHANICAL_DESIGN_SHADED_PRESENTATION_REPRESENTATION"));
						
						// An inner item offends when the first case holds, or when it is a camera
						// image whose mapped representation's type names lack the shaded
						// presentation representation. A camera image that maps such a
						// representation gives NOT(TRUE OR …) for the first case and TRUE AND
						// NOT(TRUE) for the second, so both parts are FALSE and it is not
						// collected.
						if (v_log6.OR(sdaiContext, v_firstCase,
								v_log18.AND(sdaiContext, v_isCamera,
										v_log20.NOT(v_log21.IN(sdaiContext, v_shadedType,
												v_itemri4.groupReference(sdaiContext, CMapped_item.class)
														.getAttribute("mapping_source", sdaiContext)
														.getAttribute("mapped_representation", sdaiContext)
														.typeOfV(sdaiContext))))).getLogical() == Value.TRUE) {
							aggri5_nw.addMember(sdaiContext, v_itemri4);
						} else if (aggri4_nw.getDeclaredType() instanceof EArray_type) {
							v_itemri4.unset();
							aggri5_nw.addMember(sdaiContext, v_itemri4);
						}
					}
				} else {
					aggri5_nw.unset();
				}
				
				// A view item is collected when its list of offending inner items is not empty.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggri5_nw),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == Value.TRUE) {
					aggri3_nw.addMember(sdaiContext, v_itemri3);
				} else if (bag2_nw.getDeclaredType() instanceof EArray_type) {
					v_itemri3.unset();
					aggri3_nw.addMember(sdaiContext, v_itemri3);
				}
			}
		} else {
			aggri3_nw.unset();
		}
		
		// The rule holds only when no view item was collected in pass 3.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal( sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggri3_nw),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0) )).getLogical();
	}
	
	/**
	 * Exactly one presentation size of this area is placed by an
	 * axis2_placement_2d, and every presentation set area using it has all
	 * its presentation sizes placed that way.
	 */
	public int rMechanical_design_shaded_presentation_areaWr4(
			SdaiContext sdaiContext) throws SdaiException {
		// Presentation sizes whose unit attribute refers to this area.
		Value v_bag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn( Value.alloc(definition).set(sdaiContext, this),
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PRESENTATION_SIZE.UNIT")));
		
		Value v_aggri = Value.alloc(v_bag).create();
		
		if (v_bag.getActualJavaType() != Value.UNSET) {
			for(int i3=1;i3<=v_bag.getMemberCount();i3++) {
				Value v_itemri = v_bag.getByIndex(i3);
				// A size is kept when the type names of its placement include AXIS2_PLACEMENT_2D;
				// this path reads size and then placement directly, without groupReference.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AXIS2_PLACEMENT_2D")),
						v_itemri.getAttribute("size", sdaiContext).getAttribute("placement", sdaiContext).typeOfV(sdaiContext))
						.getLogical() == Value.TRUE) {
					v_aggri.addMember(sdaiContext, v_itemri);
				} else if (v_bag.getDeclaredType() instanceof EArray_type) {
					v_itemri.unset();
					v_aggri.addMember(sdaiContext, v_itemri);
				}
			}
		} else {
			v_aggri.unset();
		}
		
		// area_in_set instances that refer to this area and whose in_set is a presentation_set,
		// selected as in Wr3.
		Value v_bag2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn( Value.alloc(definition).set(sdaiContext, this),
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AREA_IN_SET.AREA")));
		
		Value v_aggri2 = Value.alloc(v_bag2).create();
		
		if (v_bag2.getActualJavaType() != Value.UNSET) {
			for(int i4=1;i4<=v_bag2.getMemberCount();i4++) {
				Value v_itemri2 = v_bag2.getByIndex(i4);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN( sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PRESENTATION_SET")),
						v_itemri2.getAttribute("in_set",sdaiContext).typeOfV(sdaiContext)).getLogical() == Value.TRUE) {
					v_aggri2.addMember(sdaiContext, v_itemri2);
				} else if (v_bag2.getDeclaredType() instanceof EArray_type) {
					v_itemri2.unset();
					v_aggri2.addMember(sdaiContext, v_itemri2);
				}
			}
		} else {
			v_aggri2.unset();
		}
		
		Value v_bag3 = v_aggri2;
		
		Value v_aggri3 = Value.alloc(v_bag3).create();
		
		if (v_bag3.getActualJavaType() != Value.UNSET) {
			for(int i5=1;i5<=v_bag3.getMemberCount();i5++) {
				Value v_itemri3 = v_bag3.getByIndex(i5);
				
				// For each of these, the presentation sizes whose unit refers to that area_in_set.
				Value v_bag4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn( v_itemri3,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PRESENTATION_SIZE.UNIT")));
				
				Value v_aggri4 = Value.alloc(v_bag4).create();
				
				if (v_bag4.getActualJavaType() != Value.UNSET) {
					for(int i6=1;i6<=v_bag4.getMemberCount();i6++) {
						Value v_itemri4 = v_bag4.getByIndex(i6);
						// The test is negated here: a size is collected when its placement is not
						// an axis2_placement_2d.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
										Value.alloc().addOrUnionOrConcatenate(sdaiContext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AXIS2_PLACEMENT_2D")),
										v_itemri4.getAttribute("size",sdaiContext).getAttribute("placement",sdaiContext)
												.typeOfV(sdaiContext))).getLogical() == Value.TRUE) {
							v_aggri4.addMember(sdaiContext, v_itemri4);
						} else if (v_bag4.getDeclaredType() instanceof EArray_type) {
							v_itemri4.unset();
							v_aggri4.addMember(sdaiContext, v_itemri4);
						}
					}
				} else {
					v_aggri4.unset();
				}
				
				// The area_in_set goes into the third collector when none of its sizes was
				// collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri4),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == Value.TRUE) {
					v_aggri3.addMember(sdaiContext, v_itemri3);
				} else if (v_bag3.getDeclaredType() instanceof EArray_type) {
					v_itemri3.unset();
					v_aggri3.addMember(sdaiContext, v_itemri3);
				}
			}
		} else {
			v_aggri3.unset();
		}
		
		// TRUE needs exactly one 2D-placed size on this area, so zero or two give FALSE, together
		// with an empty third collector.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal( sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1) ),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal( sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_aggri3),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0) ))).getLogical();
	}

}
