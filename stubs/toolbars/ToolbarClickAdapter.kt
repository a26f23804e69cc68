// Stand-in for appcompat Toolbar's menu-item click adapter: the toolbar it belongs to.
package toolbars

class ToolbarClickAdapter(@JvmField val toolbar: Any?)
