package app.menu2

/** The three option labels that CustomMenuLabels reads from its nested options group. */
internal class OptionLabels(
    val firstLabel: String,
    val secondLabel: String,
    val thirdLabel: String,
)
