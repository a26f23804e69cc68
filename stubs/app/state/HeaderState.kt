// Stand-in for `app.state.HeaderState`, the header state that app.shop.TopBarLambda hands on to
// TopBarTitle. Shape-only: nothing in the tree builds it or reads a member of it (TopBarLambda has
// no caller), so it has no members.
package app.state

class HeaderState
