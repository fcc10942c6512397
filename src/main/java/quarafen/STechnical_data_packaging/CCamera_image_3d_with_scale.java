/*
 * Implements the camera_image_3d_with_scale entity of the STechnical_data_packaging schema as a
 * CCamera_image subclass. The scale value is derived, and the Wr1 to Wr6 where-rules are checked.
 * Each derived or rule method wraps this instance in a Value, views it through group references as
 * a mapped item, and walks attribute chains. The chains reach the mapping target, or the mapping
 * source's origin viewed as a camera_model_d3 and its perspective view volume, before the method
 * divides, compares or type-tests the results. Classes for those group references are resolved by
 * name on first use and cached in static fields shared by every method. setAll and getAll copy
 * explicit attributes between the instance and a ComplexEntityValue using fixed slot and position
 * indices.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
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

public class CCamera_image_3d_with_scale  extends CCamera_image implements ECamera_image_3d_with_scale
{
	/**
	 * Entity definition registered for this class, returned by getInstanceType and passed to every
	 * Value.alloc that wraps this instance.
	 */
	public static final CEntity_definition definition;
	public  EEntity_definition getInstanceType()
	{	return definition; }

	/**
	 * Dictionary handle for the derived scale attribute, handed out by attributeScale.
	 */
	protected static final CDerived_attribute scale$;

	static
	{
		// definition must be assigned before scale$, because initDerivedAttribute reads it to
		// locate derived attribute 0.
		definition = initEntityDefinition(CCamera_image_3d_with_scale.class,STechnical_data_packaging.ss);
		scale$ = CEntity.initDerivedAttribute(definition,0);
	}

	/** Lazily resolved classes used for group references in the derived attribute and where rules. */
	static Class mappedItemClass$, planarExtentClass$, cameraModelD3Class$, planarBoxClass$;

	/**
	 * Only delegates to the superclass; this class declares no explicit reference fields of its
	 * own to redirect.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
	throws SdaiException
	{	super.changeReferences(from, to); }

/** Access function for USEDIN attribute. */
	public static int usedinMapping_source(EMapped_item type,	ERepresentation_map instance, ASdaiModel domain, AEntity result) throws SdaiException
	{	return ((CEntity)instance).makeUsedin(definition,a1$,domain,result); }	

/** Access function for USEDIN attribute. */
	public static int usedinMapping_target(EMapped_item type,	ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException
	{	return ((CEntity)instance).makeUsedin(definition,a2$,domain,result); }	

/** scale derived attribute (DERIVE) */
	public  boolean testScale(ECamera_image_3d_with_scale type) throws SdaiException
	{	throw new SdaiException(500); }

/** scale derived attribute (DERIVE) */
	public  Value getScale(ECamera_image_3d_with_scale type, SdaiContext c)
		throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.NUMBER_TYPE);

		Value tmp0;
		tmp0 = Value.alloc(definition).set(c,this); 
		Class aggrClass0;
		// Class lookup by name runs only while the static cache is null; later calls from here or
		// from any where-rule reuse the cached class. A failed lookup surfaces as
		// NoClassDefFoundError, an Error rather than an SdaiException.
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		// The group reference views this instance as its mapped-item part, so that mapping
		// attributes become reachable.
		tmp0 = tmp0.groupReference(c,aggrClass0);
		// The mapping target is then viewed as a planar extent, and its size_in_x becomes the
		// numerator of the scale.
		tmp0 = tmp0.getAttribute(CMapped_item.attributeMapping_target(null),c);

		Class aggrClass1;
		if ((planarExtentClass$ != null)) aggrClass1 = planarExtentClass$;
		else
		{	
			try
			{ aggrClass1 = Class.forName("quarafen.STechnical_data_packaging.CPlanar_extent") ;
				planarExtentClass$ = aggrClass1; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp0 = tmp0.groupReference(c,aggrClass1);
		tmp0 = tmp0.getAttribute(CPlanar_extent.attributeSize_in_x(null),c);

		Value tmp1;
		// The divisor path starts again from a fresh wrapper of this instance. It reuses
		// aggrClass0, which the numerator path has already resolved.
		tmp1 = Value.alloc(definition).set(c,this);
		tmp1 = tmp1.groupReference(c,aggrClass0);
		tmp1 = tmp1.getAttribute(CMapped_item.attributeMapping_source(null),c);
		// Follows the mapping source to its mapping origin, the item that Wr1 requires to be a
		// camera_model_d3.
		tmp1 = tmp1.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);

		Class aggrClass2;
		if ((cameraModelD3Class$ != null)) aggrClass2 = cameraModelD3Class$;
		else
		{	
			try
			{ aggrClass2 = Class.forName("quarafen.STechnical_data_packaging.CCamera_model_d3") ;
				cameraModelD3Class$ = aggrClass2; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp1 = tmp1.groupReference(c,aggrClass2);
		tmp1 = tmp1.getAttribute(CCamera_model_d3.attributePerspective_of_volume(null),c);
		tmp1 = tmp1.getAttribute(CView_volume.attributeView_window(null),c);
		// The divisor is the x size of the view window of the origin's perspective view volume.
		tmp1 = tmp1.getAttribute(CPlanar_extent.attributeSize_in_x(null),c);

		// Scale is target x size divided by view-window x size: a target size_in_x of 200 over a
		// window size_in_x of 50 gives 4. Wr5 requires the window size to be greater than zero.
		return result_set.divide(c,tmp0,tmp1);
	}

/** scale derived attribute (DERIVE) */
	public  double getScale(ECamera_image_3d_with_scale type) throws SdaiException
	{	return getScale(null,findEntityInstanceSdaiModel().
			getRepository().getSession().getSdaiContext()).getDouble();
	}

	/**
	 * The type argument is ignored and the same static handle is always returned.
	 */
	public static EAttribute attributeScale(ECamera_image_3d_with_scale type) throws SdaiException
	{	return scale$; }

	/**
	 * Fills the fields from a complex entity value. Instance references come from slot 2 at
	 * positions 0 and 1, and the string comes from slot 3 at position 0. These indices must stay
	 * in step with getAll.
	 */
	protected void setAll(ComplexEntityValue cev) throws SdaiException
	{

		// A null value clears the fields: instance references go through unset_instance and the
		// string is set to null.
		if(cev == null) {
					a1 = unset_instance(a1);
					a2 = unset_instance(a2);
					a0 = null;
		}
		else {
					// getInstance receives this instance and the attribute handle along with the
					// position it reads.
					a1 = cev.entityValues[2].getInstance (0, this, a1$);
					a2 = cev.entityValues[2].getInstance (1, this, a2$);
					a0 = cev.entityValues[3].getString (0);
		}
	}

	/**
	 * Writes the same three fields back to the same slots and positions that setAll reads, so a
	 * value written here and read back restores the instance.
	 */
	protected void getAll(ComplexEntityValue cev) throws SdaiException
	{

					cev.entityValues[2].setInstance (0, a1);
					cev.entityValues[2].setInstance (1, a2);
					cev.entityValues[3].setString (0, a0);
	}

	/** check where_rule Wr3.  */
	public  int rCamera_image_3d_with_scaleWr3(SdaiContext c) throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		// tmp0 only receives the AND result. result_set copies it so getLogical can return the
		// EXPRESS logical as an int.
		Value tmp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp1;
		tmp1 = Value.alloc(definition).set(c,this); 
		Class aggrClass0;
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp1 = tmp1.groupReference(c,aggrClass0);
		tmp1 = tmp1.getAttribute(CMapped_item.attributeMapping_source(null),c);
		tmp1 = tmp1.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);

		Class aggrClass1;
		if ((cameraModelD3Class$ != null)) aggrClass1 = cameraModelD3Class$;
		else
		{	
			try
			{ aggrClass1 = Class.forName("quarafen.STechnical_data_packaging.CCamera_model_d3") ;
				cameraModelD3Class$ = aggrClass1; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp1 = tmp1.groupReference(c,aggrClass1);
		tmp1 = tmp1.getAttribute(CCamera_model_d3.attributePerspective_of_volume(null),c);
		// First operand: the front_plane_clipping attribute of the perspective view volume reached
		// through the camera_model_d3 origin.
		tmp1 = tmp1.getAttribute(CView_volume.attributeFront_plane_clipping(null),c);

		Value tmp2;
		tmp2 = Value.alloc(definition).set(c,this);
		tmp2 = tmp2.groupReference(c,aggrClass0);
		tmp2 = tmp2.getAttribute(CMapped_item.attributeMapping_source(null),c);
		tmp2 = tmp2.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);
		tmp2 = tmp2.groupReference(c,aggrClass1);
		tmp2 = tmp2.getAttribute(CCamera_model_d3.attributePerspective_of_volume(null),c);
		// Second operand: the view_volume_sides_clipping attribute of the same view volume. The
		// rule holds when both operands are true.
		tmp2 = tmp2.getAttribute(CView_volume.attributeView_volume_sides_clipping(null),c);

		return result_set.set(c,tmp0.AND(c,tmp1,tmp2)).getLogical();
	}

	/** check where_rule Wr1.  */
	public  int rCamera_image_3d_with_scaleWr1(SdaiContext c) throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		Value tmp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Type name qualified with the schema name, so IN can match it against the fully qualified
		// names that typeOfV yields.
		Value tmp1 = Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.CAMERA_MODEL_D3","TECHNICAL_DATA_PACKAGING");
		Value tmp2;
		tmp2 = Value.alloc(definition).set(c,this);
		Class aggrClass0;
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp2 = tmp2.groupReference(c,aggrClass0);
		tmp2 = tmp2.getAttribute(CMapped_item.attributeMapping_source(null),c);
		tmp2 = tmp2.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);
		// typeOfV yields the set of type names for the mapping origin. Wr1 holds when the
		// camera_model_d3 name is in that set.
		tmp2 = tmp2.typeOfV(c);

		return result_set.set(c,tmp0.IN(c,tmp1,tmp2)).getLogical();
	}

	/** check where_rule Wr2.  */
	public  int rCamera_image_3d_with_scaleWr2(SdaiContext c) throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		Value tmp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Each side of the comparison gets its own FAspect_ratio function object, and each object
		// runs once.
		FAspect_ratio aspectRatio0 = new FAspect_ratio();
		Value tmp1;
		tmp1 = Value.alloc(definition).set(c,this);
		Class aggrClass0;
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp1 = tmp1.groupReference(c,aggrClass0);
		tmp1 = tmp1.getAttribute(CMapped_item.attributeMapping_target(null),c);
		// Left side: the aspect ratio computed from the mapping target.
		tmp1 = aspectRatio0.run(c,tmp1);

		FAspect_ratio aspectRatio1 = new FAspect_ratio();
		Value tmp2;
		tmp2 = Value.alloc(definition).set(c,this);
		tmp2 = tmp2.groupReference(c,aggrClass0);
		tmp2 = tmp2.getAttribute(CMapped_item.attributeMapping_source(null),c);
		tmp2 = tmp2.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);

		Class aggrClass1;
		if ((cameraModelD3Class$ != null)) aggrClass1 = cameraModelD3Class$;
		else
		{	
			try
			{ aggrClass1 = Class.forName("quarafen.STechnical_data_packaging.CCamera_model_d3") ;
				cameraModelD3Class$ = aggrClass1; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp2 = tmp2.groupReference(c,aggrClass1);
		tmp2 = tmp2.getAttribute(CCamera_model_d3.attributePerspective_of_volume(null),c);
		tmp2 = tmp2.getAttribute(CView_volume.attributeView_window(null),c);
		// Right side: the aspect ratio of the camera's view window. Wr2 compares the two values
		// with equal.
		tmp2 = aspectRatio1.run(c,tmp2);

		return result_set.set(c,tmp0.equal(c,tmp1,tmp2)).getLogical();
	}

	/** check where_rule Wr6.  */
	public  int rCamera_image_3d_with_scaleWr6(SdaiContext c) throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		Value tmp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Builds the qualified axis2_placement_2d name by concatenating the schema prefix and the
		// entity name.
		Value tmp2 = Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","TECHNICAL_DATA_PACKAGING"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"AXIS2_PLACEMENT_2D"));
		Value tmp3;
		tmp3 = Value.alloc(definition).set(c,this);
		Class aggrClass0;
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp3 = tmp3.groupReference(c,aggrClass0);
		tmp3 = tmp3.getAttribute(CMapped_item.attributeMapping_target(null),c);

		Class aggrClass1;
		if ((planarBoxClass$ != null)) aggrClass1 = planarBoxClass$;
		else
		{	
			try
			{ aggrClass1 = Class.forName("quarafen.STechnical_data_packaging.CPlanar_box") ;
				planarBoxClass$ = aggrClass1; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		// The mapping target is viewed as a planar box so that its placement can be read and
		// type-tested.
		tmp3 = tmp3.groupReference(c,aggrClass1);
		tmp3 = tmp3.getAttribute(CPlanar_box.attributePlacement(null),c);
		tmp3 = tmp3.typeOfV(c);

		// tmp1 becomes the result of the membership test for the 2D placement type.
		tmp1 = tmp1.IN(c,tmp2,tmp3);

		Value tmp4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp5 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Builds the qualified axis2_placement_3d name the same way. aggrClass0 and aggrClass1 are
		// reused on the second path.
		Value tmp6 = Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","TECHNICAL_DATA_PACKAGING"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"AXIS2_PLACEMENT_3D"));
		Value tmp7;
		tmp7 = Value.alloc(definition).set(c,this);
		tmp7 = tmp7.groupReference(c,aggrClass0);
		tmp7 = tmp7.getAttribute(CMapped_item.attributeMapping_target(null),c);
		tmp7 = tmp7.groupReference(c,aggrClass1);
		tmp7 = tmp7.getAttribute(CPlanar_box.attributePlacement(null),c);
		tmp7 = tmp7.typeOfV(c);

		// Wr6 holds when the placement's types include the 2D placement and exclude the 3D
		// placement. NOT is applied to the second membership test before the AND.
		return result_set.set(c,tmp0.AND(c,tmp1,tmp4.NOT(tmp5.IN(c,tmp6,tmp7)))).getLogical();
	}

	/** check where_rule Wr5.  */
	public  int rCamera_image_3d_with_scaleWr5(SdaiContext c) throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		Value tmp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp2;
		tmp2 = Value.alloc(definition).set(c,this);
		Class aggrClass0;
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp2 = tmp2.groupReference(c,aggrClass0);
		tmp2 = tmp2.getAttribute(CMapped_item.attributeMapping_source(null),c);
		tmp2 = tmp2.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);

		Class aggrClass1;
		if ((cameraModelD3Class$ != null)) aggrClass1 = cameraModelD3Class$;
		else
		{	
			try
			{ aggrClass1 = Class.forName("quarafen.STechnical_data_packaging.CCamera_model_d3") ;
				cameraModelD3Class$ = aggrClass1; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp2 = tmp2.groupReference(c,aggrClass1);
		tmp2 = tmp2.getAttribute(CCamera_model_d3.attributePerspective_of_volume(null),c);
		tmp2 = tmp2.getAttribute(CView_volume.attributeView_window(null),c);
		tmp2 = tmp2.getAttribute(CPlanar_extent.attributeSize_in_x(null),c);

		// View-window x size must be greater than the integer 0. A value of 0 or less makes this
		// operand false.
		tmp1 = tmp1.greater(c,tmp2,Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0));

		Value tmp3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp4;
		tmp4 = Value.alloc(definition).set(c,this);
		tmp4 = tmp4.groupReference(c,aggrClass0);
		tmp4 = tmp4.getAttribute(CMapped_item.attributeMapping_source(null),c);
		tmp4 = tmp4.getAttribute(CRepresentation_map.attributeMapping_origin(null),c);
		tmp4 = tmp4.groupReference(c,aggrClass1);
		tmp4 = tmp4.getAttribute(CCamera_model_d3.attributePerspective_of_volume(null),c);
		tmp4 = tmp4.getAttribute(CView_volume.attributeView_window(null),c);
		tmp4 = tmp4.getAttribute(CPlanar_extent.attributeSize_in_y(null),c);

		// Wr5 combines both view-window size checks with AND, so a zero y size fails the rule even
		// when the x size is positive.
		return result_set.set(c,tmp0.AND(c,tmp1,
			tmp3.greater(c,tmp4,Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)))).getLogical();
	}

	/** check where_rule Wr4.  */
	public  int rCamera_image_3d_with_scaleWr4(SdaiContext c) throws SdaiException
	{	Value result_set = Value.alloc(ExpressTypes.LOGICAL_TYPE);

		Value tmp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp2;
		tmp2 = Value.alloc(definition).set(c,this);
		Class aggrClass0;
		if ((mappedItemClass$ != null)) aggrClass0 = mappedItemClass$;
		else
		{	
			try
			{ aggrClass0 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item") ;
				mappedItemClass$ = aggrClass0; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		tmp2 = tmp2.groupReference(c,aggrClass0);
		tmp2 = tmp2.getAttribute(CMapped_item.attributeMapping_target(null),c);

		Class aggrClass1;
		if ((planarExtentClass$ != null)) aggrClass1 = planarExtentClass$;
		else
		{	
			try
			{ aggrClass1 = Class.forName("quarafen.STechnical_data_packaging.CPlanar_extent") ;
				planarExtentClass$ = aggrClass1; }
			catch(ClassNotFoundException e)
			{ throw new NoClassDefFoundError(e.getMessage()); }
		}
		// Wr4 applies to the mapping target viewed as a planar extent, the same numerator source
		// that getScale uses.
		tmp2 = tmp2.groupReference(c,aggrClass1);
		tmp2 = tmp2.getAttribute(CPlanar_extent.attributeSize_in_x(null),c);

		// Target x size must exceed 0, compared against an integer value.
		tmp1 = tmp1.greater(c,tmp2,Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0));

		Value tmp3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmp4;
		tmp4 = Value.alloc(definition).set(c,this);
		tmp4 = tmp4.groupReference(c,aggrClass0);
		tmp4 = tmp4.getAttribute(CMapped_item.attributeMapping_target(null),c);
		tmp4 = tmp4.groupReference(c,aggrClass1);
		tmp4 = tmp4.getAttribute(CPlanar_extent.attributeSize_in_y(null),c);

		// Both target extent sizes must be positive for Wr4 to hold.
		return result_set.set(c,tmp0.AND(c,tmp1,
			tmp3.greater(c,tmp4,Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)))).getLogical();
	}

}
