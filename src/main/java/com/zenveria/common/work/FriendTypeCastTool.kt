package com.zenveria.common.work

import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.network.entity.friend.FriendHomeBean
import com.zenveria.common.network.entity.friend.FriendUserAllDataBean

/**
 * In-memory cache of the friends home data (the basic list and each loaded user's details),
 * filled by the friends home view model and presenter, and conversions between its types.
 */
object FriendTypeCastTool {
    private val basicInfos = LinkedHashMap<Long, FriendHomeBean.FriendUserInfo>()
    private val allData = HashMap<Long, FriendUserAllDataBean>()

    @Synchronized
    fun saveHomeList(list: List<FriendHomeBean.FriendUserInfo>) {
        basicInfos.clear()
        list.forEach { basicInfos[it.userId] = it }
    }

    @Synchronized
    fun saveUserAllData(userId: Long, bean: FriendUserAllDataBean) {
        allData[userId] = bean
        bean.friendUserBasicData?.let { basicInfos[userId] = it }
    }

    @Synchronized
    fun removeUser(userId: Long) {
        basicInfos.remove(userId)
        allData.remove(userId)
    }

    @Synchronized
    fun idFindFriendUserAllData(userId: Long?): FriendUserAllDataBean? = allData[userId]

    @Synchronized
    fun idFindHomeBeanBasicInfo(userId: Long?): FriendHomeBean.FriendUserInfo? = basicInfos[userId]

    /** The member as the permission page edits it; status as FamilyMemberModel counts it (1 = friend). */
    fun friendInfo2MemberModel(info: FriendHomeBean.FriendUserInfo?, status: Int): FamilyMemberModel? {
        if (info == null) return null
        return FamilyMemberModel().apply {
            userId = info.userId.toString()
            nickname = info.userName
            avatar = info.userAvatar
            dataFunctionIds = info.dataFunctionIds
            this.status = status
        }
    }
}
