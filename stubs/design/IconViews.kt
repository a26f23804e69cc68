// Stand-in for the fictional design.IconViews: material3's Icon in its compiled form, material.IconKit.
package design

typealias IconViews = material.IconKit
