// Stand-in for the fictional design.Texts: material3's Text in its compiled form, material.Texts.
package design

typealias Texts = material.Texts
