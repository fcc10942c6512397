/*
 * Holds the stored attributes of a mechanical_design_geometric_presentation_area instance and
 * evaluates its where rules against the populated model. setAll and getAll move name, items and
 * context_of_items between the inherited fields and slot 3 of a ComplexEntityValue, so the two
 * must agree on slot and positions. The id and description getters compute their result by
 * wrapping this instance in a Value and running a function object, taking the SdaiContext from the
 * owning model's session when the caller has none. Each rule method gathers referencing instances
 * with usedIn or reads the items attribute, filters them in loops that stand in for QUERY, and
 * compares the sizes of the filtered aggregates with fixed counts to give a logical result.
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
 * Entity class for mechanical_design_geometric_presentation_area. It keeps name, items and
 * context_of_items in the inherited fields and adds the four where-rule checks below.
 */
public class CMechanical_design_geometric_presentation_area extends CPresentation_area implements EMechanical_design_geometric_presentation_area {
	/**
	 * One definition object is shared by all instances; it is the entity type passed to
	 * makeUsedin, wrapped by Value.alloc in the rule methods, and returned by getInstanceType.
	 */
	public static final CEntity_definition definition =
		initEntityDefinition(CMechanical_design_geometric_presentation_area.class, STechnical_data_packaging.ss);

    /**
     * Reports the static definition, so every instance of this class gives the same entity type
     * whatever its attribute values are.
     */
    public EEntity_definition getInstanceType() {
			return definition;
    }
    
	/**
	 * Adds no repointing of its own and only delegates, so references held in the inherited fields
	 * are handled by the superclass.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from, to);
	}
	
    /**
     * Finds the instances of this entity type whose items aggregate (attribute a1$) contains the
     * given item, searching only the models in domain and adding hits to result; the int is
     * whatever makeUsedin returns. The type argument only picks this overload and is not read.
     */
    public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result)
             throws SdaiException {
         return ((CEntity)instance).makeUsedin(definition, a1$, domain, result);
    }
    
    /**
     * Same search as usedinItems, but against context_of_items (attribute a2$), so it finds areas
     * that use the given context.
     */
    public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result)
             throws SdaiException {
         return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
    }
    
    
    // derived in this subtype, so it cannot be tested
    public boolean testId(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }
		
		/**
		 * Wraps this instance in a Value of this entity's type and hands it to FGet_id_value, so
		 * the id is computed on each call rather than read from a field; the type argument is not
		 * read.
		 */
		public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
			return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
		}
	
    /**
     * Needs the instance to belong to a model, since the context is reached through model,
     * repository and session; null is passed as the type because the overload above ignores it,
     * and the computed Value is turned into a String.
     */
    public String getId(ERepresentation type) throws SdaiException {
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
    /**
     * Gives d0$, the attribute handle this subtype uses for id, so callers looking up the
     * attribute get this entity's version and not the explicit one declared higher up.
     */
    public static  EAttribute attributeId(ERepresentation type)
             throws SdaiException {
        return d0$;
    }
    
    // derived in this subtype, so it cannot be tested
    public boolean testDescription(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }
		
		/**
		 * Mirrors getId: the description is produced by FGet_description_value from a Value that
		 * wraps this instance.
		 */
		public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
			return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
		}
	
    /**
     * Like getId(ERepresentation), this requires an owning model to find the SdaiContext and
     * returns the computed Value as a String.
     */
    public String getDescription(ERepresentation type) throws SdaiException {
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
    /**
     * Gives d1$, the handle this subtype uses for description.
     */
    public static  EAttribute attributeDescription(ERepresentation type)
             throws SdaiException {
        return d1$;
    }

	/**
	 * A null argument resets the instance to having no attribute values; otherwise each field is
	 * read from the complex value, so any earlier value is replaced.
	 */
	protected void setAll(ComplexEntityValue cv) throws SdaiException {
	    if (cv == null) {
	      
	    	  // Clearing name just drops the reference.
	    	  a0 = null;
	    	  // release the members of an existing items aggregate
	    	  if (a1 instanceof CAggregate)
	    	  	a1.unsetAll(); 
	    	  // The field is nulled only after any existing aggregate has had its members unset,
	    	  // so the old aggregate is not left holding members.
	    	  a1 = null;
	    	  // context_of_items is cleared through unset_instance and its return value is stored
	    	  // back, rather than by assigning null directly.
	    	  a2 = unset_instance(a2);
	      
	      return;
	    }
    	// Slot 3 of entityValues holds this entity's partial value, with name at position 0, items
    	// at 1 and context_of_items at 2. getAll must write the same slot and positions.
    	a0 = cv.entityValues[3].getString(0);
	  	// The aggregate is built with a1$ and this as its owner, and the result is cast to the
	  	// items aggregate type that the field holds.
	  	a1 = (ARepresentation_item)cv.entityValues[3].getInstanceAggregate(1, a1$, this);
	  	a2 = cv.entityValues[3].getInstance(2, this, a2$);
	  }

	  /**
	   * Writes the three fields back to the same slot and positions that setAll reads, so a
	   * setAll/getAll round trip keeps name, items and context_of_items in place.
	   */
	  protected void getAll(ComplexEntityValue cv) throws SdaiException {
    	cv.entityValues[3].setString(0, a0);
    	cv.entityValues[3].setInstanceAggregate(1, a1);
    	cv.entityValues[3].setInstance(2, a2);
	  }

	// Each QUERY below keeps matching members; for arrays, non-matching members keep their place as unset values.
	public int rMechanical_design_geometric_presentation_areaWr4(SdaiContext ctx) throws SdaiException {
		// presentation sizes of this area placed in 2D
		Value sizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			Value.alloc(definition).set(ctx, this),
			Value.alloc().addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_SIZE.UNIT")));
		// Creates an empty aggregate of the same kind as the usedIn result, which then receives
		// only the sizes whose placement is 2D.
		Value sizes2d = Value.alloc(sizes).create();
		// When usedIn gives an unset value there is nothing to loop over, and the filtered result
		// is made unset too instead of being left empty.
		if (sizes.getActualJavaType() != Value.UNSET) {
			for (int i = 1; i <= sizes.getMemberCount(); i++) {
				Value size = sizes.getByIndex(i);
				// A size is kept only when the test gives 2. Any other outcome drops it,
				// or leaves an unset member in its place when the source is an array.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
							Value.alloc().addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AXIS2_PLACEMENT_2D")),
							size.getAttribute("size", ctx).getAttribute("placement", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) {
					sizes2d.addMember(ctx, size);
				} else if (sizes.getDeclaredType() instanceof EArray_type) {
					size.unset();
					sizes2d.addMember(ctx, size);
				}
			}
		} else {
			// An unset source gives an unset result here, which is different from an empty
			// aggregate with size 0.
			sizes2d.unset();
		}
		// presentation sizes of this area placed in 3D
		Value sizesOf3d = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			Value.alloc(definition).set(ctx, this),
			Value.alloc().addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_SIZE.UNIT")));
		// Runs the same usedIn lookup again on presentation_size.unit, this time filtered for 3D
		// placements.
		Value sizes3d = Value.alloc(sizesOf3d).create();
		if (sizesOf3d.getActualJavaType() != Value.UNSET) {
			for (int i = 1; i <= sizesOf3d.getMemberCount(); i++) {
				Value size = sizesOf3d.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
							Value.alloc().addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AXIS2_PLACEMENT_3D")),
							size.getAttribute("size", ctx).getAttribute("placement", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) {
					// Kept only when the type names of the placement include the 3D placement
					// entity.
					sizes3d.addMember(ctx, size);
				} else if (sizesOf3d.getDeclaredType() instanceof EArray_type) {
					size.unset();
					sizes3d.addMember(ctx, size);
				}
			}
		} else {
			sizes3d.unset();
		}
		// area_in_set users whose area has exactly one 2D presentation size
		Value areaSets = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			Value.alloc(definition).set(ctx, this),
			Value.alloc().addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AREA_IN_SET.AREA")));
		// Will hold the area_in_set instances that point at this area and pass the 2D-size test
		// below.
		Value areaSets2d = Value.alloc(areaSets).create();
		if (areaSets.getActualJavaType() != Value.UNSET) {
			for (int i = 1; i <= areaSets.getMemberCount(); i++) {
				Value areaSet = areaSets.getByIndex(i);
				// The second usedIn starts from the area_in_set itself, so it finds the
				// presentation_size instances whose unit is that area_in_set and not this area.
				Value setSizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
					areaSet,
					Value.alloc().addOrUnionOrConcatenate(ctx,
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_SIZE.UNIT")));
				Value setSizes2d = Value.alloc(setSizes).create();
				if (setSizes.getActualJavaType() != Value.UNSET) {
					for (int j = 1; j <= setSizes.getMemberCount(); j++) {
						Value size = setSizes.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
								Value.alloc().addOrUnionOrConcatenate(ctx,
									Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AXIS2_PLACEMENT_2D")),
								size.getAttribute("size", ctx).getAttribute("placement", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) {
							setSizes2d.addMember(ctx, size);
						} else if (setSizes.getDeclaredType() instanceof EArray_type) {
							size.unset();
							setSizes2d.addMember(ctx, size);
						}
					}
				} else {
					setSizes2d.unset();
				}
				// The area_in_set is kept when exactly one of its sizes is 2D. For example, two 2D
				// sizes give a count of 2 and drop it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(setSizes2d),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == Value.TRUE) {
					areaSets2d.addMember(ctx, areaSet);
				} else if (areaSets.getDeclaredType() instanceof EArray_type) {
					areaSet.unset();
					areaSets2d.addMember(ctx, areaSet);
				}
			}
		} else {
			areaSets2d.unset();
		}
		// area_in_set users whose area has no 3D presentation size
		Value areaSetsOf3d = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
			Value.alloc(definition).set(ctx, this),
			Value.alloc().addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AREA_IN_SET.AREA")));
		// Built separately from areaSets2d by its own usedIn call; it keeps only the area_in_set
		// instances with no 3D size.
		Value areaSetsWithout3d = Value.alloc(areaSetsOf3d).create();
		if (areaSetsOf3d.getActualJavaType() != Value.UNSET) {
			for (int i = 1; i <= areaSetsOf3d.getMemberCount(); i++) {
				Value areaSet = areaSetsOf3d.getByIndex(i);
				// As in the loop above, the sizes are looked up with the area_in_set as their
				// unit.
				Value setSizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
					areaSet,
					Value.alloc().addOrUnionOrConcatenate(ctx,
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_SIZE.UNIT")));
				Value setSizes3d = Value.alloc(setSizes).create();
				if (setSizes.getActualJavaType() != Value.UNSET) {
					for (int j = 1; j <= setSizes.getMemberCount(); j++) {
						Value size = setSizes.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
								Value.alloc().addOrUnionOrConcatenate(ctx,
									Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AXIS2_PLACEMENT_3D")),
								size.getAttribute("size", ctx).getAttribute("placement", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) {
							setSizes3d.addMember(ctx, size);
						} else if (setSizes.getDeclaredType() instanceof EArray_type) {
							size.unset();
							setSizes3d.addMember(ctx, size);
						}
					}
				} else {
					setSizes3d.unset();
				}
				// Keeps the area_in_set only when its filtered 3D sizes count 0, for example one
				// 2D size and no 3D size gives a count of 0 and keeps it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(setSizes3d),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)).getLogical() == Value.TRUE) {
					areaSetsWithout3d.addMember(ctx, areaSet);
				} else if (areaSetsOf3d.getDeclaredType() instanceof EArray_type) {
					areaSet.unset();
					areaSetsWithout3d.addMember(ctx, areaSet);
				}
			}
		} else {
			areaSetsWithout3d.unset();
		}
		// The rule holds when this area has exactly one 2D size and no 3D size, or when exactly
		// one area_in_set has a single 2D size and exactly one has no 3D size. For example, one
		// size with a 2D placement and none with a 3D placement makes the first AND true, so the
		// result is true whatever the area_in_set counts are.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sizes2d),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sizes3d),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(areaSets2d),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(areaSetsWithout3d),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))))).getLogical();
	  }

	 /**
	  * Reads the items attribute through the CRepresentation attribute handle, collects each item
	  * that breaks the type rule, and passes only when none is collected.
	  */
	 public int rMechanical_design_geometric_presentation_areaWr1(SdaiContext ctx) throws SdaiException {
		    // every item is an axis2_placement or a mapped presentation_view
		    Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		    // Empty aggregate of the same kind as items, which receives the rejected items.
		    Value invalidItems = Value.alloc(items).create();
		    // An unset items value leaves the loop out and makes invalidItems unset, so the count
		    // compared with 0 comes from an unset aggregate.
		    if (items.getActualJavaType() != Value.UNSET) {
		    	for (int i = 1; i <= items.getMemberCount(); i++) {
		    		Value item = items.getByIndex(i);
		    		// The NOT turns the allowed-type test into a reject test. groupReference to
		    		// CMapped_item reads the mapped_item part of the item so that mapping_source
		    		// can be followed; for example, a mapped_item whose mapped representation is
		    		// not a presentation_view is collected.
		    		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		    				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
		    					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"),
		    						item.typeOfV(ctx)),
		    					Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
		    						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    							Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
		    							item.typeOfV(ctx)),
		    						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    							Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING"),
		    							item.groupReference(ctx, CMapped_item.class).getAttribute("mapping_source", ctx)
		    								.getAttribute("mapped_representation", ctx).typeOfV(ctx))))).getLogical() == Value.TRUE) {
		    			// Items that fail the type test are gathered; items that pass are dropped
		    			// unless items is an array.
		    			invalidItems.addMember(ctx, item);
		    		} else if (items.getDeclaredType() instanceof EArray_type) {
		    			item.unset();
		    			invalidItems.addMember(ctx, item);
		    		}
		    	}
		    } else {
		    	invalidItems.unset();
		    }
		    // A single collected item makes the size 1 and the rule false.
		    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
			   		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
			   			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidItems),
			   			Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
		    
		  }

	/**
	 * Works in three stages: it picks the mapped items among items, keeps those that map a
	 * presentation_view, and then rejects any view whose own representation holds items that are
	 * not allowed. The rule passes when no view is rejected.
	 */
	public int rMechanical_design_geometric_presentation_areaWr2(SdaiContext ctx) throws SdaiException {
		    // mapped items of this area
		    Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
		    // Collects the members of items whose type names include mapped_item.
		    Value mappedItems = Value.alloc(items).create();
		    if (items.getActualJavaType() != Value.UNSET) {
		    	for (int i = 1; i <= items.getMemberCount(); i++) {
		    		Value item = items.getByIndex(i);
		    		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
		    				item.typeOfV(ctx)).getLogical() == Value.TRUE) {
		    			mappedItems.addMember(ctx, item);
		    		} else if (items.getDeclaredType() instanceof EArray_type) {
		    			item.unset();
		    			mappedItems.addMember(ctx, item);
		    		}
		    	}
		    } else {
		    	mappedItems.unset();
		    }
		    // those that map a presentation_view
		    Value views = Value.alloc(mappedItems).create();
		    // Filters the mapped items from the first stage, so an unset first stage leaves views
		    // unset as well.
		    if (mappedItems.getActualJavaType() != Value.UNSET) {
		    	for (int i = 1; i <= mappedItems.getMemberCount(); i++) {
		    		Value item = mappedItems.getByIndex(i);
		    		// Follows mapping_source to mapped_representation and tests that
		    		// representation's type names for presentation_view.
		    		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING"),
		    				item.groupReference(ctx, CMapped_item.class).getAttribute("mapping_source", ctx)
		    					.getAttribute("mapped_representation", ctx).typeOfV(ctx)).getLogical() == Value.TRUE) {
		    			views.addMember(ctx, item);
		    		} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
		    			item.unset();
		    			views.addMember(ctx, item);
		    		}
		    	}
		    } else {
		    	views.unset();
		    }
		    // views containing items that are not allowed
		    Value invalidViews = Value.alloc(views).create();
		    // Each view from the second stage is checked on its own, and its verdict is kept in
		    // invalidViews.
		    if (views.getActualJavaType() != Value.UNSET) {
		    	for (int i = 1; i <= views.getMemberCount(); i++) {
		    		Value view = views.getByIndex(i);
		    		// The mapped representation is reached through the mapped_item part of the
		    		// view, and then its items are read through the representation part.
		    		Value mappedRepresentation = view.groupReference(ctx, CMapped_item.class).getAttribute("mapping_source", ctx)
		    			.getAttribute("mapped_representation", ctx);
		    		Value subItems = mappedRepresentation.groupReference(ctx, CRepresentation.class).getAttribute("items", ctx);
		    		// Gathers the sub-items of this one view that break the rule; it is rebuilt
		    		// for each view.
		    		Value invalidSubItems = Value.alloc(subItems).create();
		    		if (subItems.getActualJavaType() != Value.UNSET) {
		    			for (int j = 1; j <= subItems.getMemberCount(); j++) {
		    				Value subItem = subItems.getByIndex(j);
		    				// A sub-item is invalid in two cases. It is neither an axis2_placement,
		    				// nor a camera_image_3d_with_scale, nor another mapped_item that maps a
		    				// presentation_view. Or it is a camera_image_3d_with_scale whose mapped
		    				// representation is not a
		    				// mechanical_design_geometric_presentation_representation.
		    				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
		    						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		    							Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
		    								Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
		    									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    										Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"),
		    										subItem.typeOfV(ctx)),
		    									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    										Value.alloc().addOrUnionOrConcatenate(ctx,
		    											Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    											Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CAMERA_IMAGE_3D_WITH_SCALE")),
		    										subItem.typeOfV(ctx))),
		    								Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
		    									Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
		    										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    											Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
		    											subItem.typeOfV(ctx)),
		    										Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		    											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    												Value.alloc().addOrUnionOrConcatenate(ctx,
		    													Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    													Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CAMERA_IMAGE_3D_WITH_SCALE")),
		    												subItem.typeOfV(ctx)))),
		    									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    										Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING"),
		    										subItem.groupReference(ctx, CMapped_item.class).getAttribute("mapping_source", ctx)
		    											.getAttribute("mapped_representation", ctx).typeOfV(ctx))))),
		    						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
		    							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    								Value.alloc().addOrUnionOrConcatenate(ctx,
		    									Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    									Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CAMERA_IMAGE_3D_WITH_SCALE")),
		    								subItem.typeOfV(ctx)),
		    							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		    								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
		    									Value.alloc().addOrUnionOrConcatenate(ctx,
		    										Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    										Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION")),
		    									subItem.groupReference(ctx, CMapped_item.class).getAttribute("mapping_source", ctx)
		    										.getAttribute("mapped_representation", ctx).typeOfV(ctx))))).getLogical() == Value.TRUE) {
		    					invalidSubItems.addMember(ctx, subItem);
		    				} else if (subItems.getDeclaredType() instanceof EArray_type) {
		    					subItem.unset();
		    					invalidSubItems.addMember(ctx, subItem);
		    				}
		    			}
		    		} else {
		    			invalidSubItems.unset();
		    		}
		    		// The view is counted as invalid as soon as one sub-item is collected, for
		    		// example one sub-item of a type outside the allowed set gives a size of 1.
		    		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		    				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
		    					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidSubItems),
		    					Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) {
		    			invalidViews.addMember(ctx, view);
		    		} else if (views.getDeclaredType() instanceof EArray_type) {
		    			view.unset();
		    			invalidViews.addMember(ctx, view);
		    		}
		    	}
		    } else {
		    	invalidViews.unset();
		    }
		    // The rule holds only when invalidViews is empty, so any single rejected view makes it
		    // false.
		    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
		  		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
		  			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidViews),
		  			Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
		    
		  }

	/**
	 * Checks the presentation sizes that use this area as their unit, and those that use any
	 * area_in_set pointing at this area, and passes only when neither group has an extent at or
	 * below 0.
	 */
	public int rMechanical_design_geometric_presentation_areaWr3(SdaiContext ctx) throws SdaiException {
		    // non_zero_size    
		    Value sizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
		    	Value.alloc(definition).set(ctx, this),
		    	Value.alloc().addOrUnionOrConcatenate(ctx,
		    		Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    		Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_SIZE.UNIT")));
		    // Collects the sizes of this area whose planar extent is not positive in x or in y.
		    Value zeroSizes = Value.alloc(sizes).create();
		    // An unset usedIn result makes zeroSizes unset rather than empty.
		    if (sizes.getActualJavaType() != Value.UNSET) {
		    	for (int i = 1; i <= sizes.getMemberCount(); i++) {
		    		Value size = sizes.getByIndex(i);
		    		// Either extent at or below 0 counts on its own. For example, size_in_x 5 with
		    		// size_in_y 0 makes the size count as zero.
		    		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
		    					Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx,
		    						size.getAttribute("size", ctx).groupReference(ctx, CPlanar_extent.class).getAttribute("size_in_x", ctx),
		    						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)),
		    				Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx,
		    					size.getAttribute("size", ctx).groupReference(ctx, CPlanar_extent.class).getAttribute("size_in_y", ctx),
		    					Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) {
		    			// The extent values come from the planar_extent part of each size, read
		    			// through groupReference.
		    			zeroSizes.addMember(ctx, size);
		    		} else if (sizes.getDeclaredType() instanceof EArray_type) {
		    			size.unset();
		    			zeroSizes.addMember(ctx, size);
		    		}
		    	}
		    } else {
		    	zeroSizes.unset();
		    }
		    // Finds the area_in_set instances that name this area; each is then checked through
		    // its own sizes.
		    Value areaSets = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
		    	Value.alloc(definition).set(ctx, this),
		    	Value.alloc().addOrUnionOrConcatenate(ctx,
		    		Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    		Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AREA_IN_SET.AREA")));
		    // Will hold the area_in_set instances that have at least one non-positive size.
		    Value zeroSizeSets = Value.alloc(areaSets).create();
		    if (areaSets.getActualJavaType() != Value.UNSET) {
		    	for (int i = 1; i <= areaSets.getMemberCount(); i++) {
		    		Value areaSet = areaSets.getByIndex(i);
		    		// The lookup starts from the area_in_set, so it finds the sizes whose unit is
		    		// that area_in_set.
		    		Value setSizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
		    			areaSet,
		    			Value.alloc().addOrUnionOrConcatenate(ctx,
		    				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "TECHNICAL_DATA_PACKAGING"),
		    				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_SIZE.UNIT")));
		    		// Built fresh for each area_in_set, so counts from one set do not carry into
		    		// the next.
		    		Value zeroSetSizes = Value.alloc(setSizes).create();
		    		if (setSizes.getActualJavaType() != Value.UNSET) {
		    			for (int j = 1; j <= setSizes.getMemberCount(); j++) {
		    				Value size = setSizes.getByIndex(j);
		    				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(ctx,
		    						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx,
		    							size.getAttribute("size", ctx).groupReference(ctx, CPlanar_extent.class).getAttribute("size_in_x", ctx),
		    							Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)),
		    						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx,
		    							size.getAttribute("size", ctx).groupReference(ctx, CPlanar_extent.class).getAttribute("size_in_y", ctx),
		    							Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == Value.TRUE) {
		    					zeroSetSizes.addMember(ctx, size);
		    				} else if (setSizes.getDeclaredType() instanceof EArray_type) {
		    					size.unset();
		    					zeroSetSizes.addMember(ctx, size);
		    				}
		    			}
		    		} else {
		    			zeroSetSizes.unset();
		    		}
		    		// An area_in_set is counted when at least one of its sizes is at or below 0 in
		    		// x or y.
		    		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx,
		    					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(zeroSetSizes),
		    					Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)).getLogical() == Value.TRUE) {
		    			// One non-positive size is enough to count the whole area_in_set, for
		    			// example sizes 3 by 4 and 0 by 2 give a count of 1 and add it.
		    			zeroSizeSets.addMember(ctx, areaSet);
		    		} else if (areaSets.getDeclaredType() instanceof EArray_type) {
		    			areaSet.unset();
		    			zeroSizeSets.addMember(ctx, areaSet);
		    		}
		    	}
		    } else {
		    	zeroSizeSets.unset();
		    }
		    // Both counts must be 0, so one non-positive size on this area or on any of its
		    // area_in_set instances makes the rule false.
		    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
		    	Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx,
		    		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
		    			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(zeroSizes),
		    			Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)),
		    		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
		    			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(zeroSizeSets),
		    			Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
		    
		  }	

}
