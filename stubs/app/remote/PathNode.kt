// Stand-in for the minified PathNode (TaggedHolder kind 0): the node a path-walk visitor starts
// from, kept as the visitor's secondary (type only).
package app.remote

interface PathNode
