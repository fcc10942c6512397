/*
 * Defines one entity type: a shape representation limited to non-manifold surface geometry,
 * together with its derived values and its validation rules. setAll and getAll move three
 * inherited slots to and from partial value 1 of a ComplexEntityValue. The id and description
 * values are never stored; they are computed by running function objects over this instance. Each
 * rule method reads the items attribute and descends through face-based surface models, their
 * shells, faces, bounds, loops and edges, gathering offending members at every level; a parent
 * counts as offending when its gathered set is not empty. Each rule returns the logical int of a
 * final size comparison on its top-level set, and the entity classes the rules view values through
 * are looked up by name on first use and kept in static fields shared by every rule and every
 * instance.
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
 * Declares no instance fields and uses the inherited slots a0, a1 and a2. setAll shows that a0 is
 * filled from a string, a1 from an aggregate of ARepresentation_item instances and a2 from a
 * single instance. Every member declared here is a static lookup, a delegation to a function
 * object or a rule, so an instance carries no state beyond what the superclass holds.
 */
public class CNon_manifold_surface_shape_representation extends CShape_representation implements ENon_manifold_surface_shape_representation {
    /**
     * Dictionary entry for this entity, shared by all instances. Every rule starts by wrapping
     * this instance in a Value allocated from it, and the usedin helpers pass it to makeUsedin, so
     * it must be assigned before any of them run. The static initializer below assigns it when the
     * class loads.
     */
    public static final CEntity_definition definition;
    /**
     * Holds the Class for the face-based surface model entity once any rule has looked it up, and
     * is null until then. Nearly every rule reads it before calling groupReference on each model,
     * so the Class.forName lookup is not repeated per model. Writes are not synchronized, so two
     * threads may both do the lookup; Class.forName with the same name and loader yields the same
     * Class object, so either store leaves the same value.
     */
    static Class faceBasedSurfaceModelClassCache;
    /**
     * Class for the path entity, filled on first use by the rules that read edge_list from the
     * bounds they gathered. It is cached in the same lazy, shared way as the field above.
     */
    static Class pathClassCache;
    /**
     * Class for the face surface entity. It is used when reading face_geometry for the surface
     * geometry check, both directly on a face and through an oriented face's face_element.
     */
    static Class faceSurfaceClassCache;
    /**
     * Class for the vertex loop entity. The two rules that inspect vertex loops use it to read
     * loop_vertex from the bounds they gathered.
     */
    static Class vertexLoopClassCache;
    /**
     * Class for the oriented face entity. The oriented-face rule reads this field twice per face,
     * and the second read finds it already filled by the first.
     */
    static Class orientedFaceClassCache;
    /**
     * Class for the mapped item entity, used only by the mapped-item rule to reach mapping_source.
     */
    static Class mappedItemClassCache;
    /**
     * Class for the edge curve entity. The curve check rule and the curve type rule use it to read
     * edge_geometry from an edge's edge_element.
     */
    static Class edgeCurveClassCache;
    /**
     * Class for the vertex point entity, used to read vertex_geometry from the start and end of
     * edges and from the vertex of a loop.
     */
    static Class vertexPointClassCache;

    static {
        // Runs once, when the class is initialized, so definition is set before any method below
        // can use it.
        definition = initEntityDefinition(CNon_manifold_surface_shape_representation.class, STechnical_data_packaging.ss);
    }
    
   /**
    * Returns the shared static definition, so every instance reports the same entity definition
    * object.
    */
   public EEntity_definition getInstanceType() {
			return definition;
		}
		
    /**
     * Adds no handling of its own. Redirecting references from one inverse entity to another is
     * left entirely to CShape_representation, because this class declares no attribute slots
     * beyond the inherited ones.
     */
    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
    }
        
    /**
     * Collects into resultSet the instances of this entity within domain that reference the given
     * item through the a1$ attribute, and returns the int that makeUsedin reports. The type
     * argument is never read; it only tells this overload apart from others. The instance is cast
     * to CEntity, so an instance of any other class fails with ClassCastException.
     */
    public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity resultSet) throws SdaiException {
        return ((CEntity) instance).makeUsedin(definition, a1$, domain, resultSet);
    }
        
    /**
     * Runs the same query as usedinItems but through the a2$ attribute, so it finds instances of
     * this entity whose a2 slot refers to the given context. The type argument is unused here too,
     * and the instance must be a CEntity.
     */
    public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity resultSet) throws SdaiException {
        return ((CEntity) instance).makeUsedin(definition, a2$, domain, resultSet);
    }
        
    /**
     * Id is computed rather than stored on this entity, and this test always throws SdaiException
     * with code 500 instead of reporting whether it is set. Callers must read the value through
     * getId.
     */
    public boolean testId(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }
                
    /**
     * Computes id by wrapping this instance in a Value typed by definition and running
     * FGet_id_value with the caller's context. Nothing is cached, so each call runs the function
     * again.
     */
    public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
        return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
    }
        
    /**
     * Finds a context by walking from the owning model to its repository and then its session,
     * then delegates with a null type and converts the result to a String. None of these links is
     * checked for null, so the instance must belong to a model whose repository and session can be
     * reached, or the call ends in an exception.
     */
    public String getId(ERepresentation type) throws SdaiException {
        SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
        return getId(null, context).getString();
    }
        
    /**
     * Returns the static d0$ handle as the attribute for id. The type argument is unused and only
     * selects this overload among the methods of the same name.
     */
    public static EAttribute attributeId(ERepresentation type) throws SdaiException {
        return d0$;
    }
        
    /**
     * Like testId, this always throws SdaiException with code 500, because description is produced
     * by getDescription rather than held in a slot.
     */
    public boolean testDescription(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }
                
    /**
     * Evaluates description by running FGet_description_value over a Value that wraps this
     * instance. As with getId, every call runs the function again.
     */
    public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
        return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
    }
        
    /**
     * Gets its context through the same model, repository and session chain as the String form of
     * getId, so it needs the same reachable ownership. It then returns the computed value as a
     * String.
     */
    public String getDescription(ERepresentation type) throws SdaiException {
        SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
        return getDescription(null, context).getString();
    }
        
    /**
     * Returns the static d1$ handle as the attribute for description. The type argument is unused.
     */
    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
        return d1$;
    }
        
    /**
     * Loads all three inherited slots from a complex value, or clears them when v is null. getAll
     * writes to the same partial value index 1 and to the same positions 0, 1 and 2, so changing
     * one method without the other would misalign the slots.
     */
    protected void setAll(ComplexEntityValue v) throws SdaiException {
        if (v == null) {
            a0 = null;
            // The old aggregate in a1 is told to unset its members before the reference is
            // dropped, but only when it is a CAggregate; any other value is simply discarded. a2
            // is not set to null directly; it is replaced by whatever unset_instance returns for
            // it.
            if (a1 instanceof CAggregate) a1.unsetAll();
            a1 = null;
            a2 = unset_instance(a2);
            return;
        }
        // Positions 0, 1 and 2 of partial value 1 map to a0, a1 and a2, in that order. The
        // aggregate read and the instance read also receive this and the a1$ or a2$ handle, which
        // the string read does not need.
        a0 = v.entityValues[1].getString(0);
        a1 = (ARepresentation_item) v.entityValues[1].getInstanceAggregate(1, a1$, this);
        a2 = v.entityValues[1].getInstance(2, this, a2$);
    }
        
    /**
     * Writes each slot back to the same partial value and position that setAll reads it from, so
     * the two methods mirror each other.
     */
    protected void getAll(ComplexEntityValue v) throws SdaiException {
        v.entityValues[1].setString(0, a0);
        v.entityValues[1].setInstanceAggregate(1, a1);
        v.entityValues[1].setInstance(2, a2);
    }

    // Edges of edge loops bounding faces that are not advanced faces must start and end at vertex points.
    public int rNon_manifold_surface_shape_representationWr11(SdaiContext c) throws SdaiException {
        // Every rule begins the same way. This instance is wrapped in a Value typed by definition,
        // and its items attribute is read through the CRepresentation handle, giving the aggregate
        // that the rule descends from.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        // The filtered aggregate is allocated from items, so it is the same kind of aggregate. It
        // starts empty and receives only the members whose type set contains the face-based
        // surface model name.
        Value models = Value.alloc(items).create();
        // An unset items value is not treated as empty: the else branch marks models as unset.
        // That unset state is then carried into badModels and from there into the final count.
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // IN asks whether the qualified type name, given with its schema argument, is
                // among the names that typeOfV reports for the item. Only a TRUE logical selects
                // the item, so FALSE and UNKNOWN both leave it out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        // Collects the models that contain at least one offending shell; the rule passes only if
        // this set ends up with size zero.
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                // Reads the shared static cache and falls back to Class.forName only while it is
                // still null. A missing class becomes NoClassDefFoundError, which is an Error and
                // not an SdaiException, so callers catching SdaiException will not catch it.
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                // groupReference views the model as a face-based surface model so that its
                // fbsm_faces attribute can be read by name. The result is the aggregate of shells
                // walked next.
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Unlike the model step, the shell step reads cfs_faces by name directly
                        // on the value, without a groupReference view.
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // Each face's bounds are read and then narrowed to those whose
                                // bound attribute is an edge loop.
                                Value bounds = face.getAttribute("bounds", c);
                                Value edgeLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        // The type test looks at the bound attribute of each face
                                        // bound, but the face bound itself is what gets collected,
                                        // so the later steps receive face bound values.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            edgeLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    edgeLoops.unset();
                                }
                                // Gathers the collected bounds that have at least one offending
                                // edge.
                                Value badLoops = Value.alloc(edgeLoops).create();
                                if (edgeLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= edgeLoops.getMemberCount(); i3++) {
                                        Value loop = edgeLoops.getByIndex(i3);
                                        // Looks up the path class lazily, in the same way as the
                                        // model class above, so the lookup is shared by every loop
                                        // of every face.
                                        Class pathClass = pathClassCache;
                                        if (pathClass == null) {
                                            try {
                                                pathClass = Class.forName("quarafen.STechnical_data_packaging.CPath");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            pathClassCache = pathClass;
                                        }
                                        // Each collected value is viewed as a path to read
                                        // edge_list, and the edges obtained are then checked one
                                        // by one.
                                        Value edges = loop.groupReference(c, pathClass).getAttribute("edge_list", c);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != Value.UNSET) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // An edge offends when its edge_element's start and
                                                // end are not both vertex points, computed as
                                                // NOT(AND(start IN, end IN)). For example, a vertex
                                                // point at the start and some other type at the end
                                                // gives AND = FALSE and NOT = TRUE, so the edge is
                                                // collected. If one side is UNKNOWN and the other
                                                // TRUE, AND and NOT both stay UNKNOWN and the edge
                                                // is not counted.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .AND(c,
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"),
                                                        edge.getAttribute("edge_element", c)
                                                        .getAttribute("edge_start", c).typeOfV(c)),
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING"),
                                                        edge.getAttribute("edge_element", c)
                                                        .getAttribute("edge_end", c).typeOfV(c))))
                                                        .getLogical() == Value.TRUE) {
                                                    badEdges.addMember(c, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(c, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A loop offends when its set of offending edges is not
                                        // empty. For example, a loop with three edges of which one
                                        // fails gives a size of 1; 1 = 0 is FALSE, NOT gives TRUE,
                                        // and the loop is collected.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (edgeLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // A face offends only when it is not an advanced face and at least
                                // one of its loops offends, computed as NOT(OR(isAdvanced, size =
                                // 0)). An advanced face with two offending loops gives OR = TRUE
                                // and NOT = FALSE, so it is exempt. A plain face with no offending
                                // loops is also accepted.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Offence moves upward by the same size test: a shell with any offending
                        // face is collected, and at the next level so is a model with any
                        // offending shell.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Wraps the logical of size(badModels) = 0 and returns its int form, so zero offending
        // models gives TRUE. When items was unset, badModels is unset too, and the outcome then
        // depends on how sizeOf and equal treat an unset aggregate.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Bounds of faces that are not advanced faces must be edge loops or vertex loops.
    public int rNon_manifold_surface_shape_representationWr7(SdaiContext c) throws SdaiException {
        // Starts like the other rules: items are read through the CRepresentation handle and
        // narrowed to face-based surface models, and array sources keep unset placeholders.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        // Unlike the edge rules, this rule has no loop level. Offending bounds are gathered
        // straight from each face's bounds and then carried up through faces, shells and models.
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                // Gathers the bounds of the current face whose bound attribute is
                                // not exactly one of the two allowed loop types.
                                Value badBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        // The two allowed loop type names are put into a new
                                        // generic aggregate for every bound, so the set is rebuilt
                                        // on each pass rather than shared.
                                        Value loopTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        loopTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"));
                                        loopTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"));
                                        // mulOrIntersect intersects the allowed names with the
                                        // bound's type names, and the bound is accepted only if
                                        // exactly one name remains. An edge loop alone gives 1 and
                                        // passes. A type that matches neither gives 0 and offends,
                                        // and a value that carries both types gives 2 and also
                                        // offends.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(c,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                .sizeOf(Value.alloc().mulOrIntersect(c, loopTypes,
                                                bound.getAttribute("bound", c).typeOfV(c))),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == Value.TRUE) {
                                            badBounds.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // As in the other face checks, an advanced face is exempt no
                                // matter how many of its bounds offend. Any other face offends
                                // when badBounds is not empty.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Any offending face marks its shell, and any offending shell marks its
                        // model, using the same non-zero size test.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE as a logical int only when no model ended up in badModels.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Face surfaces that are not advanced faces must pass the surface geometry check.
    public int rNon_manifold_surface_shape_representationWr5(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        // This rule has no bound level. Each shell's faces are first narrowed to
                        // those whose type set includes face surface, and only those faces are
                        // checked.
                        Value faceSurfaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.FACE_SURFACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)).getLogical() == Value.TRUE) {
                                    faceSurfaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    faceSurfaces.addMember(c, face);
                                }
                            }
                        } else {
                            faceSurfaces.unset();
                        }
                        // Gathers the face surfaces that fail; the shell then offends when this
                        // set is not empty.
                        Value badFaces = Value.alloc(faceSurfaces).create();
                        if (faceSurfaces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faceSurfaces.getMemberCount(); i2++) {
                                Value face = faceSurfaces.getByIndex(i2);
                                Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value orValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                // isAdvanced is computed for the face before the surface check, so
                                // the two can be combined in a single OR.
                                Value isAdvanced = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c));
                                // A new FNmsf_surface_check object is created for every face;
                                // nothing is kept from one face to the next.
                                FNmsf_surface_check op = new FNmsf_surface_check();
                                Class faceSurfaceClass = faceSurfaceClassCache;
                                if (faceSurfaceClass == null) {
                                    try {
                                        faceSurfaceClass = Class.forName("quarafen.STechnical_data_packaging.CFace_surface");
                                    } catch (ClassNotFoundException exception) {
                                        throw new NoClassDefFoundError(exception.getMessage());
                                    }
                                    faceSurfaceClassCache = faceSurfaceClass;
                                }
                                // The face is viewed as a face surface to read face_geometry,
                                // which is passed to the check. Java evaluates both OR arguments
                                // first, so the surface check runs even when the face is advanced.
                                // NOT(OR(TRUE, anything)) is FALSE, so an advanced face is never
                                // collected. A non-advanced face whose check returns FALSE is
                                // collected, and one whose check returns UNKNOWN is not.
                                if (notValue.NOT(orValue.OR(c, isAdvanced,
                                        op.run(c, face.groupReference(c, faceSurfaceClass)
                                        .getAttribute("face_geometry", c)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faceSurfaces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A single failing face surface makes its shell offend, and that in turn
                        // makes its model offend.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when size(badModels) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Vertex loops bounding faces that are not advanced faces must have a vertex point as loop vertex.
    public int rNon_manifold_surface_shape_representationWr13(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                // Bounds are narrowed to those whose bound attribute reports the
                                // vertex loop type, and the face bound values themselves are kept.
                                Value vertexLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            vertexLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            vertexLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    vertexLoops.unset();
                                }
                                // Gathers the collected vertex-loop bounds that fail the vertex
                                // point test.
                                Value badLoops = Value.alloc(vertexLoops).create();
                                if (vertexLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= vertexLoops.getMemberCount(); i3++) {
                                        Value loop = vertexLoops.getByIndex(i3);
                                        // The NOT and IN results go into separate logical holders,
                                        // which follow the same three-valued logic as the inline
                                        // forms used elsewhere.
                                        Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value inValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value vertexPointType = Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.VERTEX_POINT", "TECHNICAL_DATA_PACKAGING");
                                        Class vertexLoopClass = vertexLoopClassCache;
                                        if (vertexLoopClass == null) {
                                            try {
                                                vertexLoopClass = Class.forName("quarafen.STechnical_data_packaging.CVertex_loop");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            vertexLoopClassCache = vertexLoopClass;
                                        }
                                        // Each collected value is viewed as a vertex loop to read
                                        // loop_vertex, and it offends when vertex point is not
                                        // among that vertex's type names. A loop vertex typed
                                        // vertex point gives IN = TRUE and NOT = FALSE. Any other
                                        // vertex type gives NOT = TRUE, and the loop is collected.
                                        if (notValue.NOT(inValue.IN(c, vertexPointType,
                                                loop.groupReference(c, vertexLoopClass)
                                                .getAttribute("loop_vertex", c).typeOfV(c))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (vertexLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // Advanced faces are exempt; any other face offends if one or more
                                // of its vertex loops offend.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when size(badModels) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Edge geometry of edge loops bounding faces that are not advanced faces must pass the curve check.
    public int rNon_manifold_surface_shape_representationWr10(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                // Bounds are narrowed to those whose bound attribute is an edge
                                // loop, as in the other edge rules.
                                Value edgeLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            edgeLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    edgeLoops.unset();
                                }
                                Value badLoops = Value.alloc(edgeLoops).create();
                                if (edgeLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= edgeLoops.getMemberCount(); i3++) {
                                        Value loop = edgeLoops.getByIndex(i3);
                                        Class pathClass = pathClassCache;
                                        if (pathClass == null) {
                                            try {
                                                pathClass = Class.forName("quarafen.STechnical_data_packaging.CPath");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            pathClassCache = pathClass;
                                        }
                                        // Each collected value is viewed as a path, and its
                                        // edge_list becomes the set of edges to test.
                                        Value edges = loop.groupReference(c, pathClass).getAttribute("edge_list", c);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != Value.UNSET) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                // Every edge in the list goes through the check, not
                                                // only those already known to be edge curves. A new
                                                // FNmsf_curve_check object is created for each edge.
                                                FNmsf_curve_check op = new FNmsf_curve_check();
                                                // edge_element is read first, then viewed as an edge
                                                // curve so that edge_geometry can be read from it.
                                                Value edgeElement = edge.getAttribute("edge_element", c);
                                                Class edgeCurveClass = edgeCurveClassCache;
                                                if (edgeCurveClass == null) {
                                                    try {
                                                        edgeCurveClass = Class.forName("quarafen.STechnical_data_packaging.CEdge_curve");
                                                    } catch (ClassNotFoundException exception) {
                                                        throw new NoClassDefFoundError(exception.getMessage());
                                                    }
                                                    edgeCurveClassCache = edgeCurveClass;
                                                }
                                                // The edge offends when NOT of the curve check is
                                                // TRUE, which means when the check returns FALSE. An
                                                // UNKNOWN result leaves the edge uncounted.
                                                if (notValue.NOT(op.run(c,
                                                        edgeElement.groupReference(c, edgeCurveClass)
                                                        .getAttribute("edge_geometry", c))).getLogical() == Value.TRUE) {
                                                    badEdges.addMember(c, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(c, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A loop offends when at least one of its edges failed;
                                        // for example, edges that give pass, FALSE and pass
                                        // produce a size of 1, and the loop is collected.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (edgeLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // Advanced faces are exempt from the curve check no matter how
                                // many of their loops fail.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when no model offends.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Oriented faces whose face element is not an advanced face must pass the surface geometry check.
    public int rNon_manifold_surface_shape_representationWr6(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        // Faces are narrowed to those whose type set includes oriented face; all
                        // other faces are ignored by this rule.
                        Value orientedFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ORIENTED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)).getLogical() == Value.TRUE) {
                                    orientedFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    orientedFaces.addMember(c, face);
                                }
                            }
                        } else {
                            orientedFaces.unset();
                        }
                        // Gathers the oriented faces that fail. There is no bound level in this
                        // rule.
                        Value badFaces = Value.alloc(orientedFaces).create();
                        if (orientedFaces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= orientedFaces.getMemberCount(); i2++) {
                                Value face = orientedFaces.getByIndex(i2);
                                Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value orValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value inValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value advancedFaceType = Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING");
                                // Looks up the oriented face class lazily through the shared
                                // static cache.
                                Class orientedFaceClass = orientedFaceClassCache;
                                if (orientedFaceClass == null) {
                                    try {
                                        orientedFaceClass = Class.forName("quarafen.STechnical_data_packaging.COriented_face");
                                    } catch (ClassNotFoundException exception) {
                                        throw new NoClassDefFoundError(exception.getMessage());
                                    }
                                    orientedFaceClassCache = orientedFaceClass;
                                }
                                // The advanced test is made on the face_element that the oriented
                                // face wraps, not on the oriented face itself.
                                Value isAdvanced = inValue.IN(c, advancedFaceType,
                                        face.groupReference(c, orientedFaceClass).getAttribute("face_element", c)
                                        .typeOfV(c));
                                FNmsf_surface_check op = new FNmsf_surface_check();
                                // The cache is read again for the second view of the same face.
                                // The lookup above has already filled it, so no second
                                // Class.forName call is made.
                                Class orientedFaceClass2 = orientedFaceClassCache;
                                if (orientedFaceClass2 == null) {
                                    try {
                                        orientedFaceClass2 = Class.forName("quarafen.STechnical_data_packaging.COriented_face");
                                    } catch (ClassNotFoundException exception) {
                                        throw new NoClassDefFoundError(exception.getMessage());
                                    }
                                    orientedFaceClassCache = orientedFaceClass2;
                                }
                                // face_element is read a second time, this time to be viewed as a
                                // face surface.
                                Value faceElement = face.groupReference(c, orientedFaceClass2)
                                        .getAttribute("face_element", c);
                                Class faceSurfaceClass = faceSurfaceClassCache;
                                if (faceSurfaceClass == null) {
                                    try {
                                        faceSurfaceClass = Class.forName("quarafen.STechnical_data_packaging.CFace_surface");
                                    } catch (ClassNotFoundException exception) {
                                        throw new NoClassDefFoundError(exception.getMessage());
                                    }
                                    faceSurfaceClassCache = faceSurfaceClass;
                                }
                                // The surface check receives the face_geometry of the wrapped face
                                // element. An oriented face whose element is advanced is exempt,
                                // one whose check gives FALSE is collected, and one whose check
                                // gives UNKNOWN is left out. The check runs in every case, because
                                // both OR arguments are evaluated first.
                                if (notValue.NOT(orValue.OR(c, isAdvanced,
                                        op.run(c, faceElement.groupReference(c, faceSurfaceClass)
                                        .getAttribute("face_geometry", c)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (orientedFaces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when size(badModels) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Edges of edge loops bounding faces that are not advanced faces must be edge curves.
    public int rNon_manifold_surface_shape_representationWr8(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                Value edgeLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            edgeLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    edgeLoops.unset();
                                }
                                Value badLoops = Value.alloc(edgeLoops).create();
                                if (edgeLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= edgeLoops.getMemberCount(); i3++) {
                                        Value loop = edgeLoops.getByIndex(i3);
                                        Class pathClass = pathClassCache;
                                        if (pathClass == null) {
                                            try {
                                                pathClass = Class.forName("quarafen.STechnical_data_packaging.CPath");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            pathClassCache = pathClass;
                                        }
                                        // Each collected bound is viewed as a path, and every edge
                                        // in its edge_list is tested.
                                        Value edges = loop.groupReference(c, pathClass).getAttribute("edge_list", c);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != Value.UNSET) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // An edge offends when edge curve is not among its
                                                // edge_element's type names. An edge whose element
                                                // is an edge curve gives IN = TRUE and NOT = FALSE.
                                                // Any other element type gives NOT = TRUE, and the
                                                // edge is collected.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.EDGE_CURVE", "TECHNICAL_DATA_PACKAGING"),
                                                        edge.getAttribute("edge_element", c).typeOfV(c)))
                                                        .getLogical() == Value.TRUE) {
                                                    badEdges.addMember(c, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(c, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A single offending edge is enough to make its loop
                                        // offend.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (edgeLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // Advanced faces are exempt; any other face with an offending loop
                                // is collected.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when no model offends.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Mapped items must map a representation of this type that contains a face based surface model.
    public int rNon_manifold_surface_shape_representationWr3(SdaiContext c) throws SdaiException {
        // Reads items in the same way as every other rule.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        // Only items whose type set includes mapped item are checked here; face-based surface
        // models and all other items are not examined by this rule.
        Value mappedItems = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    mappedItems.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    mappedItems.addMember(c, item);
                }
            }
        } else {
            mappedItems.unset();
        }
        // Collects the offending mapped items. This rule has a single level, so this set is
        // compared directly at the end.
        Value badItems = Value.alloc(mappedItems).create();
        if (mappedItems.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= mappedItems.getMemberCount(); i++) {
                Value mappedItem = mappedItems.getByIndex(i);
                // Looks up the mapped item class lazily through the shared static cache.
                Class mappedItemClass = mappedItemClassCache;
                if (mappedItemClass == null) {
                    try {
                        mappedItemClass = Class.forName("quarafen.STechnical_data_packaging.CMapped_item");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    mappedItemClassCache = mappedItemClass;
                }
                // Views the item as a mapped item, then follows mapping_source,
                // mapped_representation and items by name, reaching the items of the
                // representation that the mapped item points to.
                Value mappedItemsOfSource = mappedItem.groupReference(c, mappedItemClass)
                        .getAttribute("mapping_source", c)
                        .getAttribute("mapped_representation", c).getAttribute("items", c);
                // Narrows those items to face-based surface models; only the size of this set is
                // used below.
                Value mappedModels = Value.alloc(mappedItemsOfSource).create();
                if (mappedItemsOfSource.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= mappedItemsOfSource.getMemberCount(); i1++) {
                        Value sourceItem = mappedItemsOfSource.getByIndex(i1);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                                sourceItem.typeOfV(c)).getLogical() == Value.TRUE) {
                            mappedModels.addMember(c, sourceItem);
                        } else if (mappedItemsOfSource.getDeclaredType() instanceof EArray_type) {
                            sourceItem.unset();
                            mappedModels.addMember(c, sourceItem);
                        }
                    }
                } else {
                    mappedModels.unset();
                }
                Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value andValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value inValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Builds the qualified name of this entity type by joining the prefix string,
                // which carries the schema argument, with the entity name. The result is compared
                // with the type names of the mapped representation.
                Value ownType = Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "TECHNICAL_DATA_PACKAGING"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "NON_MANIFOLD_SURFACE_SHAPE_REPRESENTATION"));
                // The second read of the cache finds it already filled by the lookup above.
                Class mappedItemClass2 = mappedItemClassCache;
                if (mappedItemClass2 == null) {
                    try {
                        mappedItemClass2 = Class.forName("quarafen.STechnical_data_packaging.CMapped_item");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    mappedItemClassCache = mappedItemClass2;
                }
                // The mapped item offends unless two things both hold: its mapped representation
                // is of this entity type, and the filtered count is greater than zero. For
                // example, a mapped representation of this type that holds only an axis placement
                // gives IN = TRUE and 0 > 0 = FALSE. AND is then FALSE and NOT is TRUE, so the
                // item is collected.
                if (notValue.NOT(andValue.AND(c,
                        inValue.IN(c, ownType,
                        mappedItem.groupReference(c, mappedItemClass2).getAttribute("mapping_source", c)
                        .getAttribute("mapped_representation", c).typeOfV(c)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(mappedModels),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                    badItems.addMember(c, mappedItem);
                } else if (mappedItems.getDeclaredType() instanceof EArray_type) {
                    mappedItem.unset();
                    badItems.addMember(c, mappedItem);
                }
            }
        } else {
            badItems.unset();
        }
        // Returns TRUE when no mapped item offends. This includes the case where items hold no
        // mapped items at all, because the collected set is then empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Start and end vertex geometry of edges in edge loops of non-advanced faces must be one of the listed point types.
    public int rNon_manifold_surface_shape_representationWr12(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                Value edgeLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            edgeLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    edgeLoops.unset();
                                }
                                Value badLoops = Value.alloc(edgeLoops).create();
                                if (edgeLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= edgeLoops.getMemberCount(); i3++) {
                                        Value loop = edgeLoops.getByIndex(i3);
                                        Class pathClass = pathClassCache;
                                        if (pathClass == null) {
                                            try {
                                                pathClass = Class.forName("quarafen.STechnical_data_packaging.CPath");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            pathClassCache = pathClass;
                                        }
                                        // Each collected bound is viewed as a path, and its
                                        // edge_list gives the edges whose end vertices are tested.
                                        Value edges = loop.groupReference(c, pathClass).getAttribute("edge_list", c);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != Value.UNSET) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // The four allowed point type names are rebuilt for
                                                // every edge, once for the start and once for the
                                                // end, as two separate generic aggregates with the
                                                // same contents.
                                                Value startTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                                startTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"));
                                                startTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING"));
                                                startTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"));
                                                startTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"));
                                                Value endTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                                endTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"));
                                                endTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING"));
                                                endTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"));
                                                endTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"));
                                                Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                Value andValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                Value startEqual = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                Value startSize = Value.alloc(ExpressTypes.INTEGER_TYPE);
                                                Value startIntersection = Value.alloc();
                                                // Reads edge_start from the edge's edge_element; it
                                                // is then viewed as a vertex point to read
                                                // vertex_geometry.
                                                Value edgeStart = edge.getAttribute("edge_element", c)
                                                        .getAttribute("edge_start", c);
                                                // Looks up the vertex point class lazily through the
                                                // shared static cache.
                                                Class vertexPointClass = vertexPointClassCache;
                                                if (vertexPointClass == null) {
                                                    try {
                                                        vertexPointClass = Class.forName("quarafen.STechnical_data_packaging.CVertex_point");
                                                    } catch (ClassNotFoundException exception) {
                                                        throw new NoClassDefFoundError(exception.getMessage());
                                                    }
                                                    vertexPointClassCache = vertexPointClass;
                                                }
                                                // The start side passes when intersecting the
                                                // allowed names with vertex_geometry's type names
                                                // leaves exactly one. This logical is computed
                                                // before the end side is examined.
                                                Value startMatches = startEqual.equal(c,
                                                        startSize.sizeOf(startIntersection.mulOrIntersect(c, startTypes,
                                                        edgeStart.groupReference(c, vertexPointClass)
                                                        .getAttribute("vertex_geometry", c).typeOfV(c))),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1));
                                                Value endEqual = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                Value endSize = Value.alloc(ExpressTypes.INTEGER_TYPE);
                                                Value endIntersection = Value.alloc();
                                                Value edgeEnd = edge.getAttribute("edge_element", c)
                                                        .getAttribute("edge_end", c);
                                                Class vertexPointClass2 = vertexPointClassCache;
                                                if (vertexPointClass2 == null) {
                                                    try {
                                                        vertexPointClass2 = Class.forName("quarafen.STechnical_data_packaging.CVertex_point");
                                                    } catch (ClassNotFoundException exception) {
                                                        throw new NoClassDefFoundError(exception.getMessage());
                                                    }
                                                    vertexPointClassCache = vertexPointClass2;
                                                }
                                                // The edge offends unless both the start and the end
                                                // pass. For example, start geometry that is a
                                                // cartesian point gives an intersection of size 1,
                                                // and end geometry of none of the four types gives
                                                // size 0; TRUE AND FALSE is FALSE, NOT is TRUE, and
                                                // the edge is collected. Geometry that carries two
                                                // of the listed types gives size 2 and also fails.
                                                if (notValue.NOT(andValue.AND(c, startMatches,
                                                        endEqual.equal(c,
                                                        endSize.sizeOf(endIntersection.mulOrIntersect(c, endTypes,
                                                        edgeEnd.groupReference(c, vertexPointClass2)
                                                        .getAttribute("vertex_geometry", c).typeOfV(c))),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))))
                                                        .getLogical() == Value.TRUE) {
                                                    badEdges.addMember(c, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(c, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A single offending edge makes its loop offend.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (edgeLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // Advanced faces are exempt; any other face offends if any of its
                                // loops offends.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when size(badModels) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Every item must be exactly one of face based surface model, mapped item or axis2 placement 3d.
    public int rNon_manifold_surface_shape_representationWr1(SdaiContext c) throws SdaiException {
        // Reads items in the same way as every other rule.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        // This rule has a single level: offending items are gathered straight from items, and
        // their count is compared with zero.
        Value badItems = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The three allowed names are rebuilt for every item.
                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                allowedTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"));
                allowedTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
                allowedTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.AXIS2_PLACEMENT_3D", "TECHNICAL_DATA_PACKAGING"));
                // An item offends unless exactly one of the three names appears in its type set. A
                // mapped item alone gives 1 and passes. An item of another type gives 0, and an
                // item that reports two of the listed types gives 2; both offend. An UNKNOWN
                // comparison leaves the item out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(c, allowedTypes, item.typeOfV(c))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == Value.TRUE) {
                    badItems.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    badItems.addMember(c, item);
                }
            }
        } else {
            badItems.unset();
        }
        // Returns TRUE only when no item offended; an empty items aggregate also gives size 0 and
        // TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Faces of the shells must be exactly one of face surface or oriented face.
    public int rNon_manifold_surface_shape_representationWr4(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        // This rule has no advanced-face exemption: every face of every shell is
                        // tested.
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // The two allowed face type names are rebuilt for every face.
                                Value faceTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                faceTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.FACE_SURFACE", "TECHNICAL_DATA_PACKAGING"));
                                faceTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ORIENTED_FACE", "TECHNICAL_DATA_PACKAGING"));
                                // Exactly one of face surface or oriented face must appear. A face
                                // surface gives 1 and passes. A face of neither type gives 0, and
                                // a face that carries both gives 2; both of these offend.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc().mulOrIntersect(c, faceTypes, face.typeOfV(c))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A shell with any offending face offends, and so does the model that
                        // holds it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when size(badModels) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // At least one item must be a face based surface model or a mapped item.
    public int rNon_manifold_surface_shape_representationWr2(SdaiContext c) throws SdaiException {
        // Reads items in the same way as every other rule.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        // Unlike the other rules, this one gathers matching items rather than offending ones, and
        // it passes when that set is not empty.
        Value matchingItems = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The two wanted type names are rebuilt for every item.
                Value wantedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                wantedTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"));
                wantedTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.MAPPED_ITEM", "TECHNICAL_DATA_PACKAGING"));
                // An item matches when exactly one of the two names is in its type set; this test
                // is not negated. An item that reports only mapped item gives 1 and is gathered,
                // while an axis placement gives 0 and is not.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(c, wantedTypes, item.typeOfV(c))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)).getLogical() == Value.TRUE) {
                    matchingItems.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    // When items is declared as an array, members that do not match are appended
                    // as unset placeholders, so the gathered aggregate keeps the source's
                    // positions.
                    item.unset();
                    matchingItems.addMember(c, item);
                }
            }
        } else {
            matchingItems.unset();
        }
        // The rule holds when at least one item matched, that is, when the size is greater than 0.
        // A list of items holding an axis placement and a face-based surface model gives size 1
        // and TRUE, while an empty list gives 0 > 0 = FALSE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Vertex geometry of vertex loops bounding non-advanced faces must be one of the listed point types.
    public int rNon_manifold_surface_shape_representationWr14(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                // Bounds are narrowed to those whose bound attribute reports the
                                // vertex loop type.
                                Value vertexLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.VERTEX_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            vertexLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            vertexLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    vertexLoops.unset();
                                }
                                // Gathers the vertex-loop bounds whose vertex geometry is not
                                // exactly one of the listed point types.
                                Value badLoops = Value.alloc(vertexLoops).create();
                                if (vertexLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= vertexLoops.getMemberCount(); i3++) {
                                        Value loop = vertexLoops.getByIndex(i3);
                                        // The four allowed point type names are rebuilt for every
                                        // loop.
                                        Value pointTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        pointTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"));
                                        pointTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING"));
                                        pointTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"));
                                        pointTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"));
                                        Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value equalValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value sizeValue = Value.alloc(ExpressTypes.INTEGER_TYPE);
                                        Value intersection = Value.alloc();
                                        Class vertexLoopClass = vertexLoopClassCache;
                                        if (vertexLoopClass == null) {
                                            try {
                                                vertexLoopClass = Class.forName("quarafen.STechnical_data_packaging.CVertex_loop");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            vertexLoopClassCache = vertexLoopClass;
                                        }
                                        // Each collected value is viewed as a vertex loop to read
                                        // loop_vertex, which is then viewed as a vertex point to
                                        // read vertex_geometry.
                                        Value loopVertex = loop.groupReference(c, vertexLoopClass)
                                                .getAttribute("loop_vertex", c);
                                        Class vertexPointClass = vertexPointClassCache;
                                        if (vertexPointClass == null) {
                                            try {
                                                vertexPointClass = Class.forName("quarafen.STechnical_data_packaging.CVertex_point");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            vertexPointClassCache = vertexPointClass;
                                        }
                                        // The loop passes when exactly one listed type remains
                                        // after the intersection. A loop vertex whose geometry is
                                        // a point on surface gives 1 and passes. Geometry of a
                                        // type not in the list gives 0, and the loop is collected.
                                        if (notValue.NOT(equalValue.equal(c,
                                                sizeValue.sizeOf(intersection.mulOrIntersect(c, pointTypes,
                                                loopVertex.groupReference(c, vertexPointClass)
                                                .getAttribute("vertex_geometry", c).typeOfV(c))),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (vertexLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // Advanced faces are exempt; any other face with an offending
                                // vertex loop is collected.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when size(badModels) = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Geometry of edge curves in edge loops of non-advanced faces must be one of the listed curve types.
    public int rNon_manifold_surface_shape_representationWr9(SdaiContext c) throws SdaiException {
        // Starts from the same item filtering and model view as the other model rules.
        Value items = Value.alloc(definition).set(c, this)
                .getAttribute(CRepresentation.attributeItems(null), c);
        Value models = Value.alloc(items).create();
        if (items.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.FACE_BASED_SURFACE_MODEL", "TECHNICAL_DATA_PACKAGING"),
                        item.typeOfV(c)).getLogical() == Value.TRUE) {
                    models.addMember(c, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    models.addMember(c, item);
                }
            }
        } else {
            models.unset();
        }
        Value badModels = Value.alloc(models).create();
        if (models.getActualJavaType() != Value.UNSET) {
            for (int i = 1; i <= models.getMemberCount(); i++) {
                Value model = models.getByIndex(i);
                Class modelClass = faceBasedSurfaceModelClassCache;
                if (modelClass == null) {
                    try {
                        modelClass = Class.forName("quarafen.STechnical_data_packaging.CFace_based_surface_model");
                    } catch (ClassNotFoundException exception) {
                        throw new NoClassDefFoundError(exception.getMessage());
                    }
                    faceBasedSurfaceModelClassCache = modelClass;
                }
                Value shells = model.groupReference(c, modelClass).getAttribute("fbsm_faces", c);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != Value.UNSET) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        Value faces = shell.getAttribute("cfs_faces", c);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != Value.UNSET) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", c);
                                Value edgeLoops = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(c, "*.EDGE_LOOP", "TECHNICAL_DATA_PACKAGING"),
                                                bound.getAttribute("bound", c).typeOfV(c)).getLogical() == Value.TRUE) {
                                            edgeLoops.addMember(c, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeLoops.addMember(c, bound);
                                        }
                                    }
                                } else {
                                    edgeLoops.unset();
                                }
                                Value badLoops = Value.alloc(edgeLoops).create();
                                if (edgeLoops.getActualJavaType() != Value.UNSET) {
                                    for (int i3 = 1; i3 <= edgeLoops.getMemberCount(); i3++) {
                                        Value loop = edgeLoops.getByIndex(i3);
                                        Class pathClass = pathClassCache;
                                        if (pathClass == null) {
                                            try {
                                                pathClass = Class.forName("quarafen.STechnical_data_packaging.CPath");
                                            } catch (ClassNotFoundException exception) {
                                                throw new NoClassDefFoundError(exception.getMessage());
                                            }
                                            pathClassCache = pathClass;
                                        }
                                        Value edges = loop.groupReference(c, pathClass).getAttribute("edge_list", c);
                                        // Edges are handled in two stages. They are first narrowed
                                        // to those whose edge_element is an edge curve, so edges
                                        // with other element types are not judged by this rule.
                                        Value edgeCurves = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != Value.UNSET) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.EDGE_CURVE", "TECHNICAL_DATA_PACKAGING"),
                                                        edge.getAttribute("edge_element", c).typeOfV(c))
                                                        .getLogical() == Value.TRUE) {
                                                    edgeCurves.addMember(c, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    edgeCurves.addMember(c, edge);
                                                }
                                            }
                                        } else {
                                            edgeCurves.unset();
                                        }
                                        // Gathers the edge curves whose geometry fails the type
                                        // test.
                                        Value badEdges = Value.alloc(edgeCurves).create();
                                        if (edgeCurves.getActualJavaType() != Value.UNSET) {
                                            for (int i4 = 1; i4 <= edgeCurves.getMemberCount(); i4++) {
                                                Value edge = edgeCurves.getByIndex(i4);
                                                // The eight allowed curve type names are rebuilt for
                                                // every edge.
                                                Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
                                                        .create();
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.B_SPLINE_CURVE", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.PCURVE", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"));
                                                curveTypes.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(c, "*.SURFACE_CURVE", "TECHNICAL_DATA_PACKAGING"));
                                                Value notValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                Value equalValue = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                                Value sizeValue = Value.alloc(ExpressTypes.INTEGER_TYPE);
                                                Value intersection = Value.alloc();
                                                // edge_element is read and viewed as an edge curve
                                                // so that edge_geometry can be read from it.
                                                Value edgeElement = edge.getAttribute("edge_element", c);
                                                Class edgeCurveClass = edgeCurveClassCache;
                                                if (edgeCurveClass == null) {
                                                    try {
                                                        edgeCurveClass = Class.forName("quarafen.STechnical_data_packaging.CEdge_curve");
                                                    } catch (ClassNotFoundException exception) {
                                                        throw new NoClassDefFoundError(exception.getMessage());
                                                    }
                                                    edgeCurveClassCache = edgeCurveClass;
                                                }
                                                // Exactly one listed curve type must appear in the
                                                // geometry's type names. A line gives 1 and passes.
                                                // Geometry of none of the eight types gives 0, and
                                                // geometry that reports two of the listed names
                                                // gives 2; both offend.
                                                if (notValue.NOT(equalValue.equal(c,
                                                        sizeValue.sizeOf(intersection.mulOrIntersect(c, curveTypes,
                                                        edgeElement.groupReference(c, edgeCurveClass)
                                                        .getAttribute("edge_geometry", c).typeOfV(c))),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))
                                                        .getLogical() == Value.TRUE) {
                                                    badEdges.addMember(c, edge);
                                                } else if (edgeCurves.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(c, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A loop offends when at least one of its edge curves
                                        // failed.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                                            badLoops.addMember(c, loop);
                                        } else if (edgeLoops.getDeclaredType() instanceof EArray_type) {
                                            loop.unset();
                                            badLoops.addMember(c, loop);
                                        }
                                    }
                                } else {
                                    badLoops.unset();
                                }
                                // Advanced faces are exempt; any other face with an offending loop
                                // is collected.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(c, Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(c, "*.ADVANCED_FACE", "TECHNICAL_DATA_PACKAGING"),
                                        face.typeOfV(c)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLoops),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical() == Value.TRUE) {
                                    badFaces.addMember(c, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(c, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A shell with any offending face offends, which then makes its model
                        // offend.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                            badShells.addMember(c, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(c, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == Value.TRUE) {
                    badModels.addMember(c, model);
                } else if (models.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(c, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns TRUE only when no model offends; an unset items value carries its unset state
        // into badModels before this comparison.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }
}
