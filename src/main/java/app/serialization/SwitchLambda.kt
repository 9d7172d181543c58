/*
 * Packs many small callbacks into one callable type: a constructor stores a branch number in kind
 * and two captured values, and invoke casts first and second to the types that branch expects and
 * then runs it. Branches build a serial descriptor, map alternative JSON names to element indices,
 * visit the occupied slots of r.L_2, trim a back stack, search a composition's slot table,
 * navigate, send a mailto intent and update UI state holders. Branch 8 delegates to
 * buildPrimitive, which assembles an H3.a_2 from a keyset. Each call reads only first and second
 * and recomputes its result.
 */
package app.serialization

import V.F0_2
import V.I0
import V.J0_2
import V.L0_2
import V.a1_2

import X3.I1_2
import X3.m1_2
import X3.n1_2
import X3.o1_2
import X3.u1_2
import X3.v1_2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.gms.internal.measurement.K1_2

import java.security.GeneralSecurityException
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

import app.data.SecurePreferences
import app.model.Entry
import app.model.Item
import app.model.Stat
import app.ui.BlockType
import app.ui.BlockTypeActions
import app.ui.Screen
import app.viewmodel.StatTask
import app.viewmodel.StatsUiState
import app.viewmodel.StatsViewModel

/**
 * Shared body of several small lambdas; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda : () -> Any? {
    /**
     * Any value outside 0 to 15 falls to the last branch of invoke, which treats first as a
     * LocalDate callback and second as an Entry.
     */
    @JvmField
    val kind: Int

    /**
     * Values are stored untyped and cast inside each branch, so a kind paired with values of the
     * wrong types throws ClassCastException only when invoked, not when constructed.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(state: W1.h_2, entry: W1.e_2, flag: Boolean) {
        // Fixes kind at 3, the back-stack trim branch, so that state and entry land where that
        // branch casts them.
        kind = 3
        first = state
        second = entry
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds an H3.a_2 for the given SecurePreferences and master key alias in three stages. First
     * it runs the J0.c_2 builder to get a manager and keyset handle. Then it checks the ENABLED
     * keys of that keyset. Last, it turns each enabled key into primitives, collects them in a set
     * and wraps the set with the registered wrapper. Every failure surfaces as an exception, and
     * nothing is cached, so each call repeats the whole process.
     */
    private fun buildPrimitive(): Any {
        val preferences = first as SecurePreferences
        val masterKeyAlias = second as String
        val builder = J0.c_2(0)
        // Every builder field is cleared first, so the null checks further down only see values
        // set during this call.
        builder.s = null
        builder.t_3 = null
        builder.u = null
        builder.v = null
        builder.w = null
        builder.x = null
        val keyTemplate: H3.j
        try {
            // These parameters go into builder.x, but the named template looked up below replaces
            // them before the builder is used.
            val parametersBuilder = I3.q_2.b()
            parametersBuilder.E()
            parametersBuilder.F(32)
            parametersBuilder.H()
            parametersBuilder.v = I3.j.n
            val parameters: I3.q_2 = parametersBuilder.l()
            keyTemplate = H3.j(parameters, 2)
        } catch (e: Exception) {
            throw D4.a_2(e)
        }
        builder.x = keyTemplate
        val templates = R3.n_2.b
        // The template registry is read under its own lock; without an AES256_GCM entry the whole
        // build stops with GeneralSecurityException.
        val template = synchronized(templates) {
            if (!templates.a.containsKey("AES256_GCM")) {
                throw GeneralSecurityException("Name AES256_GCM does not exist")
            }
            templates.a.get("AES256_GCM") as H3.n_2
        }
        builder.x = H3.j(template, 2)
        val context = preferences.context
        // The keyset name is derived from the preferences name, e.g. prefs gives prefs_keyset.
        val keysetName = preferences.name + "_keyset"
        if (keysetName == null) {
            throw IllegalArgumentException("need a keyset name")
        }
        builder.s = context
        builder.t_3 = keysetName
        builder.u = masterKeyAlias
        val keyUri = "android-keystore://" + masterKeyAlias
        if (!keyUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        builder.v = keyUri
        // The builder lock and the Q3.a_2.b lock are both held from the J0.c_2.n lookup until
        // builder.y is filled, so calls holding the same lock cannot interleave between lookup and
        // fill.
        val manager = synchronized(builder) {
            if (builder.t_3 as String? == null) {
                throw IllegalArgumentException("keysetName cannot be null")
            }
            synchronized(Q3.a_2.b) {
                val keysetBytes = J0.c_2.n(builder.s as Context?, builder.t_3 as String?, builder.u as String?)
                // A null lookup result takes the m() path, preceded by q() when a key URI is set;
                // otherwise p() handles the bytes when a key URI is set, and J0.c_2.o handles them
                // when it is not.
                if (keysetBytes == null) {
                    if (builder.v as String? != null) {
                        builder.w = builder.q()
                    }
                    builder.y = builder.m()
                } else if (builder.v as String? != null) {
                    builder.y = builder.p(keysetBytes)
                } else {
                    builder.y = J0.c_2.o(keysetBytes)
                }
                Q3.a_2(builder)
            }
        }
        // keysetHandle.t is the keyset validated below, and the entries of keysetHandle.u pair
        // with its keys by position.
        val keysetHandle: u3.e_2 = synchronized(manager) {
            manager.a.c()
        }
        H3.u_2.a
        // A GeneralSecurityException from this lookup is turned into null, so both failure cases
        // report No wrapper found.
        val primitiveClass: Class<*>? = try {
            R3.o_2.b.a()
        } catch (e: GeneralSecurityException) {
            null
        }
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + H3.a_2::class.java.name)
        }
        val entries = keysetHandle.u as List<*>
        val enabled = o1_2.ENABLED
        val keyset = keysetHandle.t as v1_2
        H3.w_2.a
        val primaryId = keyset.C()
        // allPublic stays true only if every enabled key is ASYMMETRIC_PUBLIC, which is the one
        // case allowed to lack a primary key.
        var allPublic = true
        var enabledCount = 0
        var hasPrimary = false
        // Validate the enabled keys before any primitive is created.
        for (key in keyset.B() as List<u1_2>) {
            // Keys that are not ENABLED are skipped entirely, so their data, prefix and status are
            // never checked.
            if (key.E() != enabled) {
                continue
            }
            if (!key.F()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.C()))
            }
            if (key.D() == I1_2.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.C()))
            }
            if (key.E() == o1_2.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.C()))
            }
            // The primary id appearing on a second enabled key is an error; on a skipped key it is
            // ignored.
            if (key.C() == primaryId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.B().B() != m1_2.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        // Example: a keyset whose keys are all disabled ends with enabledCount 0 and fails here,
        // before the primary check.
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // Example: a single enabled symmetric key that is not the primary leaves both hasPrimary
        // and allPublic false, so the build fails.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val setBuilder = D5.e_2(primitiveClass)
        val annotations = keysetHandle.v as U3.a_2?
        if (setBuilder.t as ConcurrentHashMap<*, *>? == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        setBuilder.w = annotations
        // Each enabled key yields up to two primitives, one from H3.u_2.b and one from the
        // constructor registry; either may be null, but not both.
        for (index in 0 until keyset.A()) {
            val key = keyset.z(index)
            if (key.E().equals(enabled)) {
                var legacyPrimitive: Any?
                try {
                    val keyData: n1_2 = key.B()
                    legacyPrimitive = H3.u_2.b(keyData.C(), keyData.D(), primitiveClass)
                } catch (e: GeneralSecurityException) {
                    // Only the two not-supported messages, or an UnsupportedOperationException,
                    // count as a missing legacy primitive; any other GeneralSecurityException
                    // aborts the build.
                    if (!e.message!!.contains("No key manager found for key type ")
                        && !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    legacyPrimitive = null
                } catch (e: UnsupportedOperationException) {
                    legacyPrimitive = null
                }
                var primitive: Any?
                if (entries[index] != null) {
                    val keyObject = (entries[index] as H3.k_2).a
                    try {
                        val constructorRegistry = R3.o_2.b.a.get() as R3.x_2
                        val constructorKey = R3.w_2(keyObject.javaClass, primitiveClass)
                        val constructors = constructorRegistry.a
                        // The registry is keyed by key class and primitive class; a missing
                        // constructor is caught just below and only leaves primitive null.
                        if (!constructors.containsKey(constructorKey)) {
                            throw GeneralSecurityException("No PrimitiveConstructor for " + constructorKey + " available")
                        }
                        primitive = (constructors.get(constructorKey) as R3.u_2).c.e(keyObject)
                    } catch (e: GeneralSecurityException) {
                        primitive = null
                    }
                } else {
                    primitive = null
                }
                if (primitive == null && legacyPrimitive == null) {
                    throw GeneralSecurityException(
                        "Unable to get primitive " + primitiveClass + " for key of type " + key.B().C()
                    )
                }
                // The primary flag goes to the key whose id equals keyset.C(), the same id checked
                // during validation.
                if (key.C() == keyset.C()) {
                    setBuilder.j(primitive, legacyPrimitive, key, true)
                } else {
                    setBuilder.j(primitive, legacyPrimitive, key, false)
                }
            }
        }
        // Reading t here and then nulling it makes setBuilder single-use: a second build would
        // find null and throw.
        val primitives = setBuilder.t as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val wrappedClass = setBuilder.s as Class<*>?
        val primitiveSet = L2.n_2(
            primitives,
            setBuilder.u as ArrayList<*>?,
            setBuilder.v as H3.o_2?,
            setBuilder.w as U3.a_2?,
            wrappedClass
        )
        setBuilder.t = null
        H3.u_2.a
        val wrappers = (R3.o_2.b.a.get() as R3.x_2).b
        if (!wrappers.containsKey(H3.a_2::class.java)) {
            throw GeneralSecurityException("No wrapper found for " + H3.a_2::class.java)
        }
        val wrapper = wrappers.get(H3.a_2::class.java) as H3.q_2
        // The wrapper registered for H3.a_2 must take exactly the class the set was built for; a
        // mismatch throws instead of wrapping primitives of another type.
        if (!wrappedClass!!.equals(wrapper.a()) || !wrapper.a().equals(wrappedClass)) {
            throw GeneralSecurityException(
                "Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet"
            )
        }
        return wrapper.c(primitiveSet) as H3.a_2
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Creates a descriptor named name and sized to serializer.a, then adds each value's
            // name in array order, so element i corresponds to serializer.a[i].
            0 -> {
                val serializer = first as w_2
                val name = second as String
                val values = serializer.a
                val descriptor: U_2 = u_2(name, values.size)
                for (value in values) {
                    descriptor.b(value.name, false)
                }
                descriptor
            }
            1 -> {
                val descriptor = first as J6.f_2
                val json = second as M6.c_2
                // Maps every alternative name to the index of the element that declares it, and
                // LinkedHashMap keeps the names in first-seen order.
                val map = LinkedHashMap<String, Int>()
                N6.k_2.j(descriptor, json)
                val elementCount = descriptor.h()
                for (i in 0 until elementCount) {
                    val annotations = ArrayList<Any?>()
                    // Only M6.t_2 annotations are kept; O4.n_2.R0 is applied to that filtered
                    // list, and a null result means the element adds no names.
                    for (annotation in descriptor.j(i)) {
                        if (annotation is M6.t_2) {
                            annotations.add(annotation)
                        }
                    }
                    val jsonNames = O4.n_2.R0(annotations) as M6.t_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names()
                        if (names != null) {
                            for (name in names) {
                                // Descriptors whose d() equals J6.k_2.d are reported as enum
                                // value, and all others as property.
                                val elementKind = if (descriptor.d() == J6.k_2.d) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // Example: element 0 lists names a and b, and element 1 lists b;
                                // the second b is already mapped to 0, so the error names both
                                // elements and no map is returned.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + elementKind + " " +
                                        descriptor.i(i) + " is already one of the names for " + elementKind + " " +
                                        descriptor.i((O4.B_2.Z(name, map) as Number).toInt()) + " in " + descriptor
                                    throw H6.e_2(message)
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // An empty map is replaced by O4.w_2.s, so descriptors without alternative names
                // all return that same value.
                if (map.isEmpty()) O4.w_2.s else map
            }
            2 -> {
                val set = first as r.L_2
                val scope = second as V.y_2
                val elements = set.b
                val metadata = set.a
                // lastIndex stops one word short of the end of metadata, so the final word is
                // never read, and metadata with fewer than two words skips the loop.
                val lastIndex = metadata.size - 2
                // Visit every occupied slot, eight control bytes per metadata word.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // A word that fails this mask test is skipped as a whole, without the
                        // per-byte loop.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for every word before lastIndex and 7 at lastIndex:
                            // with index 3 and lastIndex 3, (0).inv() is -1, and -1 ushr 31 is 1.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte under 128 marks an occupied slot whose element sits
                                // at index*8+slot; e.g. word 2, slot 5 reads elements[21].
                                if ((word and 0xffL) < 128L) {
                                    scope.y(elements[(index shl 3) + slot])
                                }
                                word = word shr 8
                            }
                            // A word with fewer than eight slots can only be the last one, so the
                            // loop ends after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            3 -> {
                val state = first as W1.h_2
                val entry = second as W1.e_2
                // Under the lock on state.a, the items before the first match of entry are kept,
                // and the match and everything after it are dropped; if entry is absent, every
                // item is kept. Example: [A, B, C] with entry B becomes [A].
                synchronized(state.a) {
                    val backStack = state.b
                    val kept = ArrayList<Any?>()
                    for (item in backStack.value as Iterable<*>) {
                        if ((item as W1.e_2) == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    backStack.m(null, kept)
                }
                Unit
            }
            4 -> {
                (first as X1.r_2).e(second as W1.e_2, false)
                Unit
            }
            5 -> {
                val data = first as g0.b_2
                val target = second
                val composition = data.s
                val table: J0_2 = composition.c
                // The result stays O4.v_2.s when composition.C is false or when the target is
                // never found.
                var result: Collection<*> = O4.v_2.s
                if (composition.C) {
                    val reader: I0 = table.l()
                    var found: g0.g? = null
                    // Find the group, or the slot inside a group, that holds the target.
                    try {
                        // Groups are scanned in index order; within each, the node is compared
                        // first when reader.l allows it, then the slots, and the first hit ends
                        // the search.
                        var group = 0
                        search@ while (true) {
                            val groupCount = table.t
                            found = null
                            if (group >= groupCount) {
                                break
                            }
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // Matching is by identity, against either the value itself or the
                                // a field of an F0_2 that holds it.
                                if (node === target || (node as? F0_2)?.a === target) {
                                    found = g0.g(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val slotStart = L0_2.c(groups, group)
                            val next = group + 1
                            // A group's slots run from its own start to the next group's start,
                            // read from groups at next*5+4, or to reader.e for the last group;
                            // e.g. starts 10 and 14 give four slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value === target || (value as? F0_2)?.a === target) {
                                    found = g0.g(group, slot)
                                    break@search
                                }
                                slot++
                            }
                            group = next
                        }
                    } finally {
                        // reader.c() sits in finally, so it runs on every exit, including the
                        // labelled break and any exception.
                        reader.c()
                    }
                    if (found != null) {
                        val groupIndex = found.a
                        val slotIndex = found.b
                        if (composition.C) {
                            // A second reader is taken for s3.f_2.J and released the same way, and
                            // its result is then combined with composition.C() through O4.n_2.L0.
                            val groupReader: I0 = table.l()
                            try {
                                result = s3.f_2.J(groupReader, groupIndex, slotIndex)
                            } finally {
                                groupReader.c()
                            }
                        }
                        result = O4.n_2.L0(composition.C(), result)
                    }
                }
                result
            }
            6 -> {
                val controller = first as W1.t_2
                val route = (second as Screen).route
                // The options come from J6.g(controller, 17) and pass through i5.G_2.K before
                // controller.b.l receives them together with the captured Screen's route.
                val options = J6.g(controller, 17)
                val navigator = controller.b
                navigator.l(route, i5.G_2.K(options))
                Unit
            }
            // The callback receives the string held by the state at call time, not the value it
            // had when this object was built.
            7 -> {
                (first as (String) -> Any?).invoke((second as V.c0_2).value as String)
                Unit
            }
            8 -> buildPrimitive()
            9 -> {
                val regex = first as t6.k_2
                val input = second as CharSequence
                // The matcher covers the whole input from position 0, and the result of K1_2.p is
                // what invoke returns.
                val matcher = regex.s.matcher(input)
                K1_2.p(matcher, 0, input)
            }
            10 -> {
                val context = first as Context
                val uri = Uri.parse("mailto:" + (second as String))
                val intent = Intent("android.intent.action.SENDTO", uri)
                // If no activity handles SENDTO, the exception is swallowed and the call has no
                // effect.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                Unit
            }
            11 -> {
                val items = first as List<*>
                val selection = second as V.c0_2
                // The selection is replaced with the id of every item in list order; an element
                // that is not an Item makes the cast throw.
                val ids = ArrayList<Int>(O4.p_2.j0(items, 10))
                for (item in items) {
                    ids.add((item as Item).id)
                }
                selection.value = ids
                Unit
            }
            12 -> {
                // The state in second is set to false before the calendar block type is reported
                // to actions.
                val actions = first as BlockTypeActions
                (second as V.c0_2).value = false
                val blockType = BlockType.CALENDAR_BLOCK
                actions.onBlockTypeSelected(blockType)
                Unit
            }
            13 -> {
                val viewModel = first as StatsViewModel
                // selectedStat is read from the UI state at call time and passed with viewModel to
                // a new StatTask, which is handed to w6.z_2.w together with
                // androidx.lifecycle.P.g(viewModel).
                val stat = ((second as a1_2).value as StatsUiState).selectedStat
                w6.z_2.w(androidx.lifecycle.P.g(viewModel), w6.I_2.b, null, StatTask(viewModel, stat, null), 2)
                Unit
            }
            14 -> {
                (first as (Stat) -> Any?).invoke(second as Stat)
                Unit
            }
            15 -> {
                val visible = first as V.c0_2
                val selected = second as V.c0_2
                visible.value = false
                selected.value = null
                Unit
            }
            else -> {
                // Any kind not matched above lands here; the entry's dateTime is cut to its
                // LocalDate, dropping the time of day, before the callback runs.
                val onDateSelected = first as (LocalDate) -> Any?
                val date: LocalDate = (second as Entry).dateTime.toLocalDate()
                onDateSelected.invoke(date)
                Unit
            }
        }
    }
}
