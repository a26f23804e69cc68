package app.ui

import app.content.ContentHost
import app.analytics.screen.E0_2
import app.analytics.screen.j6_2

/** A `@Composable` restart lambda delegating to a different content-hosting composable per [kind]. Stateless. */
class SlotContentLambda(
    val content: x0.a_2,
    val changed: Int,
    val kind: Int
) : Function2<p0.p_2, Int, Unit> {
    override fun invoke(p1: p0.p_2, p2: Int) {
        when (kind) {
            // Each branch passes `changed or 1`, setting the low bit; kinds 0 and 1 pick fixed
            // hosts, and any other value goes to ContentHost.host.
            0 -> E0_2.g(content, p1, p0.q_2.S(changed or 1))
            1 -> j6_2.c(content, p1, p0.q_2.S(changed or 1))
            else -> ContentHost.host(content, p1, p0.q_2.S(changed or 1))
        }
    }
}
