/*
 * Binds one entity type of the technical-data-packaging schema to its Java runtime class. It
 * provides a static definition object, conversion of three stored values to and from a
 * ComplexEntityValue, a reverse-reference lookup and a set of where-rule evaluators. Each rWr
 * method builds Value expressions over the population: it gathers instances that point at this one
 * through a named role (USEDIN), walks their attributes, filters the aggregates it finds and
 * counts the result. Most rules gather violating members into a result aggregate and return TRUE
 * only when that aggregate ends up empty. Wr1 also demands at least one referrer, and Wr6 is a
 * single count. The rules use only local Values plus the SdaiContext passed to each call, so they
 * can be called in any order.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Runtime class for this entity. It declares no instance fields of its own: setAll and getAll work
 * on a0, a1 and a2, which come from its supertypes, and the rest is the static definition plus the
 * where-rule evaluators.
 */
public class CDraughting_drawing_revision
    extends CDrawing_revision
    implements EDraughting_drawing_revision
{
	/**
	 * Redirecting references from srcInst to dstInst is left entirely to CDrawing_revision; this
	 * override adds no step of its own.
	 */
	protected void changeReferences(InverseEntity srcInst, InverseEntity dstInst) throws SdaiException {
		 super.changeReferences(srcInst,dstInst);
	}
	
	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity definition object.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Built once during class initialization from this class object and
	 * STechnical_data_packaging.ss. The where rules wrap it with Value.alloc(definition) before
	 * calling usedIn, and usedinDrawing_identifier hands it to makeUsedin, so all of them rely on
	 * static initialization having completed.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDraughting_drawing_revision.class, STechnical_data_packaging.ss);

	/**
	 * Puts into result the instances of this entity whose attribute a1 refers to instance,
	 * searching only the models in domain. The return value is whatever makeUsedin returns.
	 */
	public static int usedinDrawing_identifier(EDrawing_revision type, EDrawing_definition instance, ASdaiModel domain, AEntity result) throws quarafen.lang.SdaiException {
		// The cast requires instance to be a CEntity at run time; any other implementation of
		// EDrawing_definition raises ClassCastException here before any search runs.
		return ((CEntity)instance).makeUsedin(definition, a1$, domain, result);
	}


    /**
     * Copies slots 0, 1 and 2 of entityValues[1] into a0, a1 and a2. The slot order must stay in
     * step with getAll, or a write followed by a read would swap values between fields.
     */
    protected void setAll(ComplexEntityValue val) throws SdaiException{
      // A null value clears all three. a0 and a2 are simply nulled, but the current a1 is passed
      // to unset_instance and a1 takes whatever that call returns.
      if (val == null) {
        a0 = null;
        a1 = unset_instance(a1);
        a2 = null;
      } else {
        a0 = val.entityValues[1].getString(0);
        // Unlike the two string slots, the instance slot also receives this object and a1$, so the
        // runtime knows which owner and attribute the reference belongs to.
        a1 = val.entityValues[1].getInstance(1, this, a1$);
        a2 = val.entityValues[1].getString(2);
      }
    }
	/**
	 * Mirror of setAll: it writes a0, a1 and a2 into slots 0, 1 and 2 of entityValues[1], so a
	 * getAll followed by a setAll on the same value restores the same three fields.
	 */
	protected void getAll(ComplexEntityValue val) throws SdaiException {
		val.entityValues[1].setString(0, a0);
		val.entityValues[1].setInstance(1, a1);
		val.entityValues[1].setString(2, a2);
	}

	// Where rules: a LOGICAL of 2 stands for TRUE.
	public int rDraughting_drawing_revisionWr1(SdaiContext Wcontext)
			throws SdaiException {
		// TRUE only when at least one instance refers to this revision through the
		// AREA_IN_SET.IN_SET role and the area of every such referrer has DRAWING_SHEET_REVISION
		// among its types. Example: three referrers whose areas are all sheet revisions give a
		// count of 3 (at least 1) and an empty violation bag, so TRUE. With no referrers at all
		// the bag is also empty, but the first test fails and the rule returns FALSE.
		Value var_area=null;
		// USEDIN of this instance: every instance whose IN_SET attribute of AREA_IN_SET points
		// here. The role is given as a string, with the schema name passed as a separate argument.
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		// create() on a Value allocated from gen_res_59 gives an empty aggregate modelled on it,
		// which collects the referrers that break the rule.
		Value bagres_12 = Value.alloc(gen_res_59).create();
		// If USEDIN produced an unset value, no member is examined and the violation aggregate is
		// unset as well.
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			// Aggregate positions run from 1 to getMemberCount inclusive; an empty source skips
			// the loop and leaves the violation aggregate empty.
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// The condition is negated, so a member is recorded when its area is not a sheet
				// revision. Only a TRUE outcome records it; if the type test yields UNKNOWN, NOT
				// yields UNKNOWN too and the member is not counted as a violation.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
							.set(Wcontext, "*.DRAWING_SHEET_REVISION", "TECHNICAL_DATA_PACKAGING"),
							var_area.getAttribute("area", Wcontext).typeOfV(Wcontext))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext, var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						// When the source is declared as an ARRAY, a member that passes is unset
						// and added anyway, so the result keeps one position per source position.
						// For bags and sets a passing member is simply skipped.
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			// Marks the result unset so the final size test works on an unset aggregate rather
			// than on an empty one.
			bagres_12.unset();
		}
		// The same USEDIN query is evaluated a second time for the lower bound. The AND combines
		// "at least one referrer" with "no violations", and getLogical turns the LOGICAL into the
		// int this method returns.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.AND(Wcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.gequal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
					.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(Value.alloc(definition).set(Wcontext, this),
							Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"))),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))))
			.getLogical();
	}

	public int rDraughting_drawing_revisionWr8(SdaiContext Wcontext)
			throws SdaiException {
		// TRUE when each item of the area of every referring AREA_IN_SET entry is exactly one of
		// STYLED_ITEM, MAPPED_ITEM, AXIS2_PLACEMENT or PLANAR_BOX. A violation is any entry with
		// at least one item that matches none or several of those four types.
		Value var_area=null;
		// The same AREA_IN_SET.IN_SET referrers as in Wr1. Each one is checked through the items
		// of its area attribute.
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Follows area, then items, of the current referrer; these items form the
				// aggregate that the inner loop filters.
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				// Holds, for the current entry only, the items whose type test fails. It is
				// rebuilt on each pass of the outer loop, so counts never carry over between
				// entries.
				Value bagres_10 = Value.alloc(var_items).create();
				// An unset items value leaves this per-entry aggregate unset, and the test that
				// follows then reads its size.
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// The four allowed type names are rebuilt for every item; mulOrIntersect
						// below intersects them with the item's own type names.
						Value type_list = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.STYLED_ITEM", "TECHNICAL_DATA_PACKAGING"));
						type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
						type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"));
						type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.PLANAR_BOX", "TECHNICAL_DATA_PACKAGING"));
						// Worked case: an item typed only STYLED_ITEM intersects to 1 name and
						// passes. An item whose types hold both STYLED_ITEM and MAPPED_ITEM
						// intersects to 2 and is recorded, and so is an item that matches none of
						// the four, giving a count of 0.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc().mulOrIntersect(Wcontext, var_item.typeOfV(Wcontext), type_list)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				// An entry becomes a violation as soon as its failing-item aggregate is non-empty;
				// one bad item is enough to record the whole entry.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_10),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE only when no entry was recorded. With no referrers at all, the aggregate is empty
		// and the rule holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr18(SdaiContext Wcontext)
			throws SdaiException {
		// For every referring AREA_IN_SET entry, each MAPPED_ITEM among its area's items must
		// reach, through mapping_source, mapped_representation and context_of_items, a context
		// whose representations_in_context has exactly one member.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// The area's items are reduced in two passes: first to the mapped items, then to
				// the mapped items that break the size rule.
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// First pass keeps an item only when MAPPED_ITEM is among its type names;
						// the IN is not negated here, so this aggregate holds candidates, not
						// violations.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				// Second-pass aggregate modelled on the candidate aggregate. Its array branch
				// checks the candidate aggregate's declared type, not the original items.
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// Example: if the context reached from a mapped item lists two
						// representations, the size is 2, the equality with 1 fails, NOT makes it
						// TRUE and the mapped item is recorded.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(var_item.getAttribute("mapping_source", Wcontext)
										.getAttribute("mapped_representation", Wcontext)
										.getAttribute("context_of_items", Wcontext)
										.getAttribute("representations_in_context", Wcontext)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// The entry counts as a violation when at least one of its mapped items was
				// recorded in the second pass.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when no entry has a failing mapped item, including the case of no referrers.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr7(SdaiContext Wcontext)
			throws SdaiException {
		// Fails when the area of any referring AREA_IN_SET entry is named by more than one
		// DRAUGHTING_TITLE through its ITEMS role; zero or one title per area is accepted.
		Value var_area=null;
		// Source is again the AREA_IN_SET.IN_SET referrers of this revision.
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// The role name is built by concatenating a schema-qualified "*." with the entity
				// and attribute part. Example: two titles listing the same area give a size of 2,
				// the <= 1 test fails and NOT records the entry.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.lequal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
								.usedIn(var_area.getAttribute("area", Wcontext),
									Value.alloc().addOrUnionOrConcatenate(Wcontext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "DRAUGHTING_TITLE.ITEMS")))),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE only when no area was named by two or more titles.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr13(SdaiContext Wcontext)
			throws SdaiException {
		// Requires the area of every referring AREA_IN_SET entry to sit in a context whose
		// representations_in_context holds exactly one member.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Walks area, context_of_items, then representations_in_context. A size of 0 or of
				// 2 or more both record the entry, because only exactly 1 passes.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(var_area.getAttribute("area", Wcontext)
								.getAttribute("context_of_items", Wcontext)
								.getAttribute("representations_in_context", Wcontext)),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when each referring entry's context holds a single representation.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr12(SdaiContext Wcontext)
			throws SdaiException {
		// For each referring AREA_IN_SET entry, every AXIS2_PLACEMENT among its area's items must
		// be the MAPPING_TARGET of at least one MAPPED_ITEM.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// First pass keeps only the items that carry AXIS2_PLACEMENT among their
						// type names.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				// Second pass records the placements that no mapped item targets.
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// USEDIN of the placement itself through the concatenated
						// MAPPED_ITEM.MAPPING_TARGET role. Example: a placement no mapped item
						// points at gives 0, the > 0 test fails and NOT records it; a placement
						// used as target twice gives 2 and passes.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.greater(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
										.usedIn(var_item,
											Value.alloc().addOrUnionOrConcatenate(Wcontext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "MAPPED_ITEM.MAPPING_TARGET")))),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// One untargeted placement is enough to make its entry a violation.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every placement on every referring area is the target of at least one mapped
		// item.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr4(SdaiContext Wcontext)
			throws SdaiException {
		// Checks each DRAUGHTING_APPROVAL_ASSIGNMENT that lists this revision in APPROVED_ITEMS:
		// its assigned_approval must be named by at least one APPROVAL_PERSON_ORGANIZATION through
		// AUTHORIZED_APPROVAL. Despite its name, var_area holds an approval assignment here.
		Value var_area=null;
		// The source differs from the area-based rules: it is the USEDIN of this revision through
		// the concatenated DRAUGHTING_APPROVAL_ASSIGNMENT.APPROVED_ITEMS role.
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this),
			Value.alloc().addOrUnionOrConcatenate(Wcontext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "DRAUGHTING_APPROVAL_ASSIGNMENT.APPROVED_ITEMS")));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Example: an approval with no person-organization link counts 0, the >= 1 test
				// fails and NOT records the assignment; any count of 1 or more passes.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.gequal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
								.usedIn(var_area.getAttribute("assigned_approval", Wcontext),
									Value.alloc().addOrUnionOrConcatenate(Wcontext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "APPROVAL_PERSON_ORGANIZATION.AUTHORIZED_APPROVAL")))),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every approval assignment of this revision has at least one authorizing
		// person-organization, and also when there are no assignments at all.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr2(SdaiContext Wcontext)
			throws SdaiException {
		// Same source as Wr4, but each assigned approval must be named by exactly one
		// APPROVAL_DATE_TIME through DATED_APPROVAL.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this),
			Value.alloc().addOrUnionOrConcatenate(Wcontext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "DRAUGHTING_APPROVAL_ASSIGNMENT.APPROVED_ITEMS")));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Unlike Wr4 the test is an equality: 0 dates or 2 dates both fail the comparison
				// with 1 and record the assignment.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
								.usedIn(var_area.getAttribute("assigned_approval", Wcontext),
									Value.alloc().addOrUnionOrConcatenate(Wcontext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "APPROVAL_DATE_TIME.DATED_APPROVAL")))),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every approval assignment of this revision has a single dated approval.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr17(SdaiContext Wcontext)
			throws SdaiException {
		// For each MAPPED_ITEM on a referring area, the items of its
		// mapping_source.mapped_representation must contain exactly one AXIS2_PLACEMENT that plays
		// the REPRESENTATION_MAP.MAP_USAGE role. This is the deepest nesting among these rules,
		// with four filtering levels.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Level one walks the area items of the current referring entry.
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							// Mapped items found on the area are gathered here for the per-item
							// check below.
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// Level two: the items of the representation that the current mapped
						// item's source maps; the next two aggregates filter these.
						Value var_items2 = var_item.getAttribute("mapping_source", Wcontext)
							.getAttribute("mapped_representation", Wcontext).getAttribute("items", Wcontext);
						// Placements found in the mapped representation; rebuilt for each mapped
						// item.
						Value bagres_2 = Value.alloc(var_items2).create();
						if (var_items2.getActualJavaType() != Value.UNSET)
						{
							for (int i_2 = 1; (i_2<=var_items2.getMemberCount()); i_2 ++)
							{
								Value var_item2 = var_items2.getByIndex(i_2);
								// Keeps members typed AXIS2_PLACEMENT; this is a selection, not a
								// violation test.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
											.set(Wcontext, "*.AXIS2_PLACEMENT", "TECHNICAL_DATA_PACKAGING"), var_item2.typeOfV(Wcontext))
										.getLogical()==Value.TRUE)
								{
									bagres_2.addMember(Wcontext,var_item2);
								}else
									if (var_items2.getDeclaredType() instanceof EArray_type)
									{
										var_item2.unset();
										bagres_2.addMember(Wcontext,var_item2);
									}
							}
						}
						else
						{
							bagres_2.unset();
						}
						// Placements that also fill the MAP_USAGE role; its size decides whether
						// the mapped item passes.
						Value bagres_3 = Value.alloc(bagres_2).create();
						if (bagres_2.getActualJavaType() != Value.UNSET)
						{
							for (int i_3 = 1; (i_3<=bagres_2.getMemberCount()); i_3 ++)
							{
								Value var_item2 = bagres_2.getByIndex(i_3);
								// rolesOf gives the set of role names the placement fills in the
								// population, and IN asks whether the concatenated
								// REPRESENTATION_MAP.MAP_USAGE name is among them.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(Wcontext, Value.alloc().addOrUnionOrConcatenate(Wcontext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "REPRESENTATION_MAP.MAP_USAGE")),
											Value.alloc(ExpressTypes.SET_STRING_TYPE).rolesOf(var_item2)).getLogical()==Value.TRUE)
								{
									bagres_3.addMember(Wcontext,var_item2);
								}else
									if (bagres_2.getDeclaredType() instanceof EArray_type)
									{
										var_item2.unset();
										bagres_3.addMember(Wcontext,var_item2);
									}
							}
						}
						else
						{
							bagres_3.unset();
						}
						// Example: a representation with two placements, only one of them used as
						// map usage, yields 1 and passes; with no such placement the count is 0,
						// the equality fails and the mapped item is recorded.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_3),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// An area entry is recorded when any of its mapped items failed the
				// single-placement test.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every mapped item on every referring area has exactly one placement in the
		// MAP_USAGE role.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr11(SdaiContext Wcontext)
			throws SdaiException {
		// Requires the representation mapped by each MAPPED_ITEM on a referring area to have
		// PRESENTATION_VIEW among its type names.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// Selects the mapped items among the area's items; other items play no
						// part in this rule.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// Walks mapping_source, then mapped_representation, and tests that
						// representation's type names. A representation lacking PRESENTATION_VIEW
						// makes NOT yield TRUE and records the mapped item.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
										.set(Wcontext, "*.PRESENTATION_VIEW", "TECHNICAL_DATA_PACKAGING"),
									var_item.getAttribute("mapping_source", Wcontext)
										.getAttribute("mapped_representation", Wcontext).typeOfV(Wcontext))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// Entries with any recorded mapped item become violations.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when all mapped items on referring areas map presentation views.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr15(SdaiContext Wcontext)
			throws SdaiException {
		// Each item inside every representation mapped by a MAPPED_ITEM on a referring area must
		// be exactly one of STYLED_ITEM, CAMERA_IMAGE or AXIS2_PLACEMENT.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// The items of the mapped representation are the members checked against
						// the allowed types.
						Value var_items2 = var_item.getAttribute("mapping_source", Wcontext)
							.getAttribute("mapped_representation", Wcontext).getAttribute("items", Wcontext);
						// Collects the mapped representation's items that fail the type test; an
						// unset items value leaves it unset.
						Value bagres_2 = Value.alloc(var_items2).create();
						if (var_items2.getActualJavaType() != Value.UNSET)
						{
							for (int i_2 = 1; (i_2<=var_items2.getMemberCount()); i_2 ++)
							{
								Value var_item2 = var_items2.getByIndex(i_2);
								// Allowed type names, rebuilt per member. Two of them are built by
								// concatenating the schema prefix with the entity name, and
								// CAMERA_IMAGE is given in one string.
								Value type_list = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								type_list.addMember(Wcontext, Value.alloc().addOrUnionOrConcatenate(Wcontext,
									Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "STYLED_ITEM")));
								type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.CAMERA_IMAGE", "TECHNICAL_DATA_PACKAGING"));
								type_list.addMember(Wcontext, Value.alloc().addOrUnionOrConcatenate(Wcontext,
									Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "AXIS2_PLACEMENT")));
								// Same counting idea as Wr8: intersecting the item's type names
								// with the three allowed names must give exactly 1. Example: a
								// CAMERA_IMAGE gives 1 and passes, while a member that is none of
								// the three gives 0 and is recorded.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
											.sizeOf(Value.alloc().mulOrIntersect(Wcontext, var_item2.typeOfV(Wcontext), type_list)),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
								{
									bagres_2.addMember(Wcontext,var_item2);
								}else
									if (var_items2.getDeclaredType() instanceof EArray_type)
									{
										var_item2.unset();
										bagres_2.addMember(Wcontext,var_item2);
									}
							}
						}
						else
						{
							bagres_2.unset();
						}
						// A mapped item fails as soon as its representation holds one disallowed
						// member.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_2),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// An area entry fails when any of its mapped items failed.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every mapped representation reached from a referring area holds only the
		// allowed item kinds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr9(SdaiContext Wcontext)
			throws SdaiException {
		// Each referring area's items must include at least one member that is exactly one of
		// STYLED_ITEM or MAPPED_ITEM; unlike most rules here, the inner filter keeps the good
		// items, not the bad ones.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// Two allowed type names, rebuilt for each item before the intersection
						// below.
						Value type_list = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.STYLED_ITEM", "TECHNICAL_DATA_PACKAGING"));
						type_list.addMember(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
						// No NOT here: an item is kept when its types intersect the two names in
						// exactly one. An item that is both a styled item and a mapped item
						// intersects in 2 and is not kept.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc().mulOrIntersect(Wcontext, var_item.typeOfV(Wcontext), type_list)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1)).getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				// The entry is recorded when none of its items was kept: a count of 0 fails the >
				// 0 test and NOT turns it TRUE. Example: an area with three placements and no
				// styled or mapped item is recorded.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.greater(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_10),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every referring area has at least one qualifying styled or mapped item.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr6(SdaiContext Wcontext)
			throws SdaiException {
		// The only rule here without iteration: it counts DRAUGHTING_TITLE instances listing this
		// revision through ITEMS and accepts 0 or 1. Two titles give 2, the <= 1 test fails and
		// FALSE is returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.lequal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
				.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
					.usedIn(Value.alloc(definition).set(Wcontext, this),
						Value.alloc().addOrUnionOrConcatenate(Wcontext,
							Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
							Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "DRAUGHTING_TITLE.ITEMS")))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical();
	}

	public int rDraughting_drawing_revisionWr5(SdaiContext Wcontext)
			throws SdaiException {
		// Per referring AREA_IN_SET entry, every DRAUGHTING_APPROVAL_ASSIGNMENT that lists that
		// entry's area in APPROVED_ITEMS must have an approval named by at least one
		// APPROVAL_PERSON_ORGANIZATION. This is the sheet-level counterpart of Wr4.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Here the inner source is a USEDIN query on the area rather than an attribute
				// walk, so bagres_10 holds approval assignments, not items.
				Value bagres_10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_area.getAttribute("area", Wcontext),
					Value.alloc().addOrUnionOrConcatenate(Wcontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "DRAUGHTING_APPROVAL_ASSIGNMENT.APPROVED_ITEMS")));
				// Approval assignments of the current area that lack an authorizing
				// person-organization.
				Value bagres_2 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_2 = 1; (i_2<=bagres_10.getMemberCount()); i_2 ++)
					{
						Value var_item = bagres_10.getByIndex(i_2);
						// The same test as Wr4 applied to each assignment of the area: a count of
						// 0 records it, and 1 or more passes.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.gequal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
										.usedIn(var_item.getAttribute("assigned_approval", Wcontext),
											Value.alloc().addOrUnionOrConcatenate(Wcontext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "APPROVAL_PERSON_ORGANIZATION.AUTHORIZED_APPROVAL")))),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_2.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_2.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_2.unset();
				}
				// One recorded assignment is enough to make the area entry a violation.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_2),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every approval on every referring area is authorized by someone, or when
		// nothing is approved.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr16(SdaiContext Wcontext)
			throws SdaiException {
		// Each MAPPED_ITEM on a referring area must map a representation holding exactly one
		// CAMERA_IMAGE among its items.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// Narrows the area items to mapped items, which the next loop inspects.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// Items of the representation behind the current mapped item; only the
						// camera images among them are counted.
						Value var_items2 = var_item.getAttribute("mapping_source", Wcontext)
							.getAttribute("mapped_representation", Wcontext).getAttribute("items", Wcontext);
						Value bagres_2 = Value.alloc(var_items2).create();
						if (var_items2.getActualJavaType() != Value.UNSET)
						{
							for (int i_2 = 1; (i_2<=var_items2.getMemberCount()); i_2 ++)
							{
								Value var_item2 = var_items2.getByIndex(i_2);
								// Keeps members carrying CAMERA_IMAGE among their type names; this
								// aggregate's size is the count tested next.
								if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
											.set(Wcontext, "*.CAMERA_IMAGE", "TECHNICAL_DATA_PACKAGING"), var_item2.typeOfV(Wcontext))
										.getLogical()==Value.TRUE)
								{
									bagres_2.addMember(Wcontext,var_item2);
								}else
									if (var_items2.getDeclaredType() instanceof EArray_type)
									{
										var_item2.unset();
										bagres_2.addMember(Wcontext,var_item2);
									}
							}
						}
						else
						{
							bagres_2.unset();
						}
						// Example: no camera image gives 0 and two give 2; both fail the equality
						// with 1 and record the mapped item.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_2),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// An area entry is recorded when any of its mapped items has a camera image count
				// other than 1.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every mapped item on every referring area maps exactly one camera image.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr3(SdaiContext Wcontext)
			throws SdaiException {
		// Sheet-level counterpart of Wr2: every DRAUGHTING_APPROVAL_ASSIGNMENT listing the area of
		// a referring AREA_IN_SET entry must have an approval with exactly one APPROVAL_DATE_TIME.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				// Approval assignments whose APPROVED_ITEMS include the current area, found by
				// USEDIN on that area.
				Value bagres_10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_area.getAttribute("area", Wcontext),
					Value.alloc().addOrUnionOrConcatenate(Wcontext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "DRAUGHTING_APPROVAL_ASSIGNMENT.APPROVED_ITEMS")));
				Value bagres_2 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_2 = 1; (i_2<=bagres_10.getMemberCount()); i_2 ++)
					{
						Value var_item = bagres_10.getByIndex(i_2);
						// An assignment whose approval is dated 0 or 2 or more times fails the
						// equality with 1 and is recorded.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
										.usedIn(var_item.getAttribute("assigned_approval", Wcontext),
											Value.alloc().addOrUnionOrConcatenate(Wcontext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "APPROVAL_DATE_TIME.DATED_APPROVAL")))),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_2.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_2.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_2.unset();
				}
				// The area entry becomes a violation when any of its approval assignments was
				// recorded.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_2),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every approval on every referring area carries a single date and time.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr14(SdaiContext Wcontext)
			throws SdaiException {
		// Each MAPPED_ITEM on a referring area must map a representation that is the
		// MAPPED_REPRESENTATION of exactly one REPRESENTATION_MAP.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// First pass: mapped items among the area's items.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// USEDIN on the mapped representation through the concatenated
						// REPRESENTATION_MAP.MAPPED_REPRESENTATION role. Example: a representation
						// shared by two maps counts 2 and records the mapped item.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
										.usedIn(var_item.getAttribute("mapping_source", Wcontext)
												.getAttribute("mapped_representation", Wcontext),
											Value.alloc().addOrUnionOrConcatenate(Wcontext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "REPRESENTATION_MAP.MAPPED_REPRESENTATION")))),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// Entries with at least one recorded mapped item become violations.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when each mapped representation reached from a referring area belongs to exactly
		// one representation map.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}

	public int rDraughting_drawing_revisionWr10(SdaiContext Wcontext)
			throws SdaiException {
		// Each PLANAR_BOX among a referring area's items must be referenced by exactly one
		// PRESENTATION_SIZE through its SIZE attribute.
		Value var_area=null;
		Value gen_res_59 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(Wcontext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*.AREA_IN_SET.IN_SET", "TECHNICAL_DATA_PACKAGING"));
		Value bagres_12 = Value.alloc(gen_res_59).create();
		if (gen_res_59.getActualJavaType() != Value.UNSET)
		{
			for (int i_12 = 1; (i_12<=gen_res_59.getMemberCount()); i_12 ++)
			{
				var_area = gen_res_59.getByIndex(i_12);
				Value var_items = var_area.getAttribute("area", Wcontext).getAttribute("items", Wcontext);
				Value bagres_10 = Value.alloc(var_items).create();
				if (var_items.getActualJavaType() != Value.UNSET)
				{
					for (int i_10 = 1; (i_10<=var_items.getMemberCount()); i_10 ++)
					{
						Value var_item = var_items.getByIndex(i_10);
						// First pass keeps the items whose type names include PLANAR_BOX.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(Wcontext, Value.alloc(ExpressTypes.STRING_TYPE)
									.set(Wcontext, "*.PLANAR_BOX", "TECHNICAL_DATA_PACKAGING"), var_item.typeOfV(Wcontext))
								.getLogical()==Value.TRUE)
						{
							bagres_10.addMember(Wcontext,var_item);
						}else
							if (var_items.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_10.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_10.unset();
				}
				Value bagres_11 = Value.alloc(bagres_10).create();
				if (bagres_10.getActualJavaType() != Value.UNSET)
				{
					for (int i_11 = 1; (i_11<=bagres_10.getMemberCount()); i_11 ++)
					{
						Value var_item = bagres_10.getByIndex(i_11);
						// Here the role string is split differently: "*" with the schema name,
						// then ".PRESENTATION_SIZE.SIZE", and the concatenation gives the full
						// role. A box sized by no presentation size, or by two, fails the equality
						// with 1 and is recorded.
						if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE)
									.sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
										.usedIn(var_item,
											Value.alloc().addOrUnionOrConcatenate(Wcontext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, "*", "TECHNICAL_DATA_PACKAGING"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(Wcontext, ".PRESENTATION_SIZE.SIZE")))),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 1))).getLogical()==Value.TRUE)
						{
							bagres_11.addMember(Wcontext,var_item);
						}else
							if (bagres_10.getDeclaredType() instanceof EArray_type)
							{
								var_item.unset();
								bagres_11.addMember(Wcontext,var_item);
							}
					}
				}
				else
				{
					bagres_11.unset();
				}
				// One recorded planar box makes its area entry a violation.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_11),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical()==Value.TRUE)
				{
					bagres_12.addMember(Wcontext,var_area);
				}else
					if (gen_res_59.getDeclaredType() instanceof EArray_type)
					{
						var_area.unset();
						bagres_12.addMember(Wcontext,var_area);
					}
			}
		}
		else
		{
			bagres_12.unset();
		}
		// TRUE when every planar box on every referring area is sized by a single presentation
		// size.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Wcontext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(Wcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bagres_12),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(Wcontext, 0))).getLogical();
	}
}
