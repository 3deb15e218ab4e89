// Stand-ins for the marketing SDK's profile keys: the nine attribute keys and the nine location keys
// that its profile request body names.
package profile

abstract class ProfileField(val name: String)

object FirstAttributeKey : ProfileField("email")
object SecondAttributeKey : ProfileField("phone_number")
object ThirdAttributeKey : ProfileField("external_id")
object FourthAttributeKey : ProfileField("anonymous_id")
object FifthAttributeKey : ProfileField("first_name")
object SixthAttributeKey : ProfileField("last_name")
object SeventhAttributeKey : ProfileField("organization")
object EighthAttributeKey : ProfileField("title")
object NinthAttributeKey : ProfileField("image")
object FirstLocationKey : ProfileField("address1")
object SecondLocationKey : ProfileField("address2")
object ThirdLocationKey : ProfileField("city")
object FourthLocationKey : ProfileField("country")
object FifthLocationKey : ProfileField("latitude")
object SixthLocationKey : ProfileField("longitude")
object SeventhLocationKey : ProfileField("region")
object EighthLocationKey : ProfileField("zip")
object NinthLocationKey : ProfileField("timezone")
