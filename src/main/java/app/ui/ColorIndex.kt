package app.ui

/** How many rainbowN colours res/values/colors.xml holds. */
const val RAINBOW_COLORS = 6

/** The rainbow colour of row n: rainbow0 to rainbow5, then around again. */
fun ColorIndex(n: Int): Int = n % RAINBOW_COLORS
