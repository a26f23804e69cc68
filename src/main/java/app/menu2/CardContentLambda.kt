/*
 * Builds the body of an account card as a three-argument callback: both variants lay out a column
 * padded by 16 and then emit text rows. Variant 0 comes from the (info, strings) constructor and
 * shows a name label, the email when present and a role line prefixed by strings.roleLabel.
 * Variant 1 comes from the (strings, info) constructor and shows strings.planTitle, then the label
 * of the PricingPlans entry whose id equals info.currentPlan. The column argument is never read,
 * composer must be a p0.p_2 and changed must be a Number.
 */
package app.menu2

import app.menu.AccountInfo
import data.PlanEntry
import app.menu.PricingPlans
import app.i18n.ButtonStrings
import outline.Outlines
import theme.ThemeColors

/** Padded column inside a card; the variant picks which fields of [info] are shown. */
class CardContentLambda private constructor(
    val variant: Int,
    val info: AccountInfo?,
    val strings: ButtonStrings,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Argument order alone selects the variant: this overload yields variant 0, the name, email
     * and role layout.
     */
    constructor(info: AccountInfo?, strings: ButtonStrings) : this(0, info, strings)

    /**
     * The swapped argument order selects variant 1, the plan layout, and both overloads store the
     * same two fields.
     */
    constructor(strings: ButtonStrings, info: AccountInfo?) : this(1, info, strings)

    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                composer as p0.p_2
                val intValue = (changed as Number).toInt()
                // The body is skipped through composer.U() only when the 0x51 bits of changed
                // equal exactly 16 and composer.G() is true. For example, changed = 16 can skip,
                // while changed = 17 masks to 0x11 and always draws.
                if ((intValue and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.h(B0.m_2.H, 16f)
                    composer.Z(-483455358)
                    val policy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val localCount = composer.P
                    val localsMap = composer.p()
                    val factory = V0.j_2.b
                    val measure = T0.a0_2.i(padded)
                    // If composer.a is not a p0.d_2, p0.q_2.E() is called and a
                    // NullPointerException is thrown, so the layout never continues with any other
                    // kind of value there.
                    if (composer.a !is p0.d_2) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // composer.O picks the branch: when it is true, composer.o receives the
                    // factory, and otherwise composer.o0() runs instead.
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, policy, composer)
                    p0.q_2.Q(V0.j_2.e, localsMap, composer)
                    val setHash = V0.j_2.g
                    // setKeyHash runs when composer.O is true or composer.P() differs from the
                    // localCount captured before the node step, and localCount is passed to it
                    // twice.
                    if (composer.O || composer.P() != localCount) {
                        Outlines.setKeyHash(localCount, composer, localCount, setHash)
                    }
                    Outlines.materialize(0, measure, p0.v0_2(composer), composer, 2058660585)
                    // With info null the label is the dash; otherwise name is preferred and email
                    // is the fallback.
                    val label: String = info?.name ?: if (info != null) info.email else "—"
                    n0.M5_2.b(
                        label, null, 0L, 0L, null, i1.k.Y, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.m(n0.Q5_2.a) as n0.O5_2).h,
                        composer, 196608, 0, 65502,
                    )
                    val email: String? = info?.email
                    // composer.Z(93123726) runs before the null check and composer.t(false) after
                    // it, so both calls happen whether or not the email row is emitted.
                    composer.Z(93123726)
                    if (email != null) {
                        n0.M5_2.b(
                            email, null, ThemeColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            (composer.m(n0.Q5_2.a) as n0.O5_2).l, composer, 384, 0,
                            65530,
                        )
                    }
                    composer.t(false)
                    val role: String? = info?.role
                    composer.Z(93127548)
                    // The role row appears only for a non-null role, as roleLabel, then ": ", then
                    // the role; roleLabel "Role" with role "admin" gives "Role: admin".
                    if (role != null) {
                        n0.M5_2.b(
                            Outlines.concat(strings.roleLabel, ": ", role), null, ThemeColors.muted, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.m(n0.Q5_2.a) as n0.O5_2).l, composer, 384, 0,
                            65530,
                        )
                    }
                    // endGroups gets false, false, true, false here but false, true, false, false
                    // in variant 1, and only this variant follows it with composer.t(false), so
                    // the two tails are not interchangeable.
                    Outlines.endGroups(composer, false, false, true, false)
                    composer.t(false)
                }
                return unit
            }
            else -> {
                composer as p0.p_2
                val intValue = (changed as Number).toInt()
                // The skip test is inverted relative to variant 0: the body runs unless the masked
                // bits equal 16 and G() is true, and in that case control falls through to
                // composer.U() below.
                if ((intValue and 0x51) != 16 || !composer.G()) {
                    val padded = androidx.compose.foundation.layout.a_2.h(B0.m_2.H, 16f)
                    composer.Z(-483455358)
                    val policy = a0.t_2.a(a0.k.c, B0.b_2.j0, composer)
                    composer.Z(-1323940314)
                    val localCount = composer.P
                    val localsMap = composer.p()
                    val factory = V0.j_2.b
                    val measure = T0.a0_2.i(padded)
                    if (composer.a !is p0.d_2) {
                        p0.q_2.E()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.o0()
                    }
                    p0.q_2.Q(V0.j_2.f, policy, composer)
                    p0.q_2.Q(V0.j_2.e, localsMap, composer)
                    val setHash = V0.j_2.g
                    if (composer.O || composer.P() != localCount) {
                        Outlines.setKeyHash(localCount, composer, localCount, setHash)
                    }
                    Outlines.materialize(0, measure, p0.v0_2(composer), composer, 2058660585)
                    n0.M5_2.b(
                        strings.planTitle, null, ThemeColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        (composer.m(n0.Q5_2.a) as n0.O5_2).l, composer, 384, 0,
                        65530,
                    )
                    // A linear search finds the first entry in PricingPlans.plans whose id equals
                    // currentPlan; with info null, selected is null and only an entry whose id is
                    // null could match.
                    val selected: String? = info?.currentPlan
                    var match: Any? = null
                    val iterator = PricingPlans.plans.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if ((candidate as PlanEntry).id == selected) {
                            match = candidate
                            break
                        }
                    }
                    val plan = match as PlanEntry?
                    val label: String = plan?.label ?: if (info != null) info.currentPlan else strings.planFallback
                    n0.M5_2.b(
                        label, null, 0L, 0L, null, i1.k.Y, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        (composer.m(n0.Q5_2.a) as n0.O5_2).g, composer, 196608, 0,
                        65502,
                    )
                    Outlines.endGroups(composer, false, true, false, false)
                    // This branch returns from inside the draw path, so the composer.U() call
                    // below runs only on the skip path.
                    return unit
                }
                composer.U()
                return unit
            }
        }
    }
}
