// Stand-in for Compose's ContentDrawScope as a draw target. Shape only.
package graphics

class DrawTarget
